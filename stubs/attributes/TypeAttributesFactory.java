// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package attributes;

import annotations.Annotations;
import types.TypeAttributes;

public final class TypeAttributesFactory {
    public static TypeAttributes fromAnnotations(Annotations annotations) {
        // Ignores annotations; kotlin-reflect keeps non-empty ones as an attribute.
        return new TypeAttributes();
    }
}
