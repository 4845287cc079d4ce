// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package descriptorutil;

import descriptors.ClassDescriptor;
import names.FqName;

public class KotlinBuiltIns {
    public ClassDescriptor getBuiltInClass(FqName name) {
        // Always null; kotlin-reflect resolves the class.
        return null;
    }
}
