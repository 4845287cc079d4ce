// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package naming;

import descriptors.ClassDescriptor;
import names.FqNameUnsafe;

public final class DescriptorNames {
    public static FqNameUnsafe getFqName(ClassDescriptor descriptor) {
        // A new empty name for any descriptor, where kotlin-reflect gives the descriptor's fully
        // qualified name.
        return new FqNameUnsafe();
    }
}
