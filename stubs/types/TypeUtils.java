// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package types;

import descriptors.TypeParameterDescriptor;

public final class TypeUtils {
    /**
     * Always throws, unlike the library's star projection.
     */
    public static TypeProjectionBase makeStarProjection(TypeParameterDescriptor parameter) {
        throw new UnsupportedOperationException();
    }
}
