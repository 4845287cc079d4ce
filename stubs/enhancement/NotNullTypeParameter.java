// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package enhancement;

import types.SimpleType;

public class NotNullTypeParameter extends SimpleType {
    /**
     * Drops delegate; kotlin-reflect wraps it.
     */
    public NotNullTypeParameter(SimpleType delegate) {
    }
}
