// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package types;

import descriptors.ClassifierDescriptor;
import java.util.Collection;
import java.util.List;

public interface TypeConstructor {
    List getParameters();

    Collection getSupertypes();

    ClassifierDescriptor getDeclarationDescriptor();
}
