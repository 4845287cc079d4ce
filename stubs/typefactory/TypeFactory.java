// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package typefactory;

import java.util.List;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeConstructor;
import types.UnwrappedType;

public final class TypeFactory {
    public static final TypeFactory INSTANCE = new TypeFactory();

    /**
     * Both return null here, unlike the library, which builds a real type.
     */
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return null;
    }

    public static SimpleType simpleType(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean nullable, Object refiner) {
        return null;
    }
}
