// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package types;

import annotations.Annotations;
import java.util.Collections;
import java.util.List;

public class SimpleType extends UnwrappedType {
    public List getArguments() {
        return Collections.emptyList();
    }

    public Annotations getAnnotations() {
        return null;
    }

    public boolean isMarkedNullable() {
        return false;
    }

    /**
     * Ignores nullable, unlike the library's copy.
     */
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        return this;
    }
}
