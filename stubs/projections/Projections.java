// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package projections;

import descriptors.TypeParameterDescriptor;
import types.KotlinType;
import types.TypeProjectionBase;
import types.Variance;

public final class Projections {
    public static TypeProjectionBase createProjection(KotlinType type, Variance variance, TypeParameterDescriptor parameter) {
        // Always null, where kotlin-reflect's createProjection builds a projection of the type and
        // never gives null.
        return null;
    }
}
