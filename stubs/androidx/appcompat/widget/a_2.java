// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (the (type, consumed positions, forWarnings) enhancement result), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package androidx.appcompat.widget;

import types.SimpleType;

public class a_2 {
    public final Object c;
    public final int b;
    public final boolean a;

    public a_2(SimpleType type, int consumed, boolean forWarnings) {
        this.c = type;
        this.b = consumed;
        this.a = forWarnings;
    }
}
