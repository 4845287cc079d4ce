// Stand-in for play-services-measurement internals (listener registration task), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.google.android.gms.internal.measurement;

public class s1 implements Runnable {
    public s1(m1_2 client, l1_2 listener, int kind) {
    }

    @Override
    public void run() {
    }
}
