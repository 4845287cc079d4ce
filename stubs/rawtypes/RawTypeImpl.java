// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package rawtypes;

import types.FlexibleType;
import types.RawType;
import types.SimpleType;

public class RawTypeImpl extends FlexibleType implements RawType {
    public RawTypeImpl(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }
}
