// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package descriptorutil;

import descriptors.ClassDescriptor;

public final class DescriptorUtil {
    public static KotlinBuiltIns getBuiltIns(ClassDescriptor descriptor) {
        return new KotlinBuiltIns();
    }
}
