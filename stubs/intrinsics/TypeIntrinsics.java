// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package intrinsics;

import types.SimpleType;
import types.UnwrappedType;

public final class TypeIntrinsics {
    public static SimpleType lowerIfFlexible(UnwrappedType type) {
        // Always null here, for flexible and simple types alike; kotlin-reflect gives the flexible
        // type's lower bound, or the simple type itself, and never null.
        return null;
    }

    public static SimpleType upperIfFlexible(UnwrappedType type) {
        return null;
    }

    public static void checkNotNull(Object value) {
    }
}
