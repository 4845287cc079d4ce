// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package builtins;

import descriptors.ClassDescriptor;
import javaclass.JavaClassDescriptor;
import typeops.PropertyReference;

public class BuiltInsCustomizer {
    public static PropertyReference[] delegatedProperties = new PropertyReference[0];

    public JavaClassDescriptor getJavaAnalogue(ClassDescriptor descriptor) {
        // Always null; kotlin-reflect looks up the mapped Java class.
        return null;
    }
}
