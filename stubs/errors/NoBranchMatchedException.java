// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (kotlin.NoWhenBranchMatchedException), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package errors;

import diagnostics.ErrorContext;

public class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException(ErrorContext context) {
    }
}
