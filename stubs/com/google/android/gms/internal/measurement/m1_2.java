// Stand-in for play-services-measurement internals (measurement SDK client), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;
import measurement.MeasurementService;

public class m1_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public MeasurementService h;

    public void b(Runnable task) {
    }
}
