// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package typeops;

import types.KotlinType;
import types.UnwrappedType;

public final class TypeEnhancements {
    /**
     * Drops the enhancement, unlike the library.
     */
    public static UnwrappedType wrapEnhancement(UnwrappedType type, KotlinType enhancement) {
        return type;
    }
}
