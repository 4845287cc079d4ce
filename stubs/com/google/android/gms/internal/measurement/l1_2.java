// Stand-in for play-services-measurement internals (event-listener wrapper), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.google.android.gms.internal.measurement;

import eventlisteners.MeasurementEventListener;

public class l1_2 {
    public l1_2(MeasurementEventListener listener) {
    }
}
