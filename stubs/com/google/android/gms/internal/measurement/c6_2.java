// Stand-in for the generated Dagger component builder (builder().applicationContextModule(...)) that
// app.push.MultiTypeHandler.get() fills with the module in field B before it builds ApplicationComponentImpl itself.
package com.google.android.gms.internal.measurement;

public class c6_2 {
    public Object B;

    public c6_2(Object unused) {
    }
}
