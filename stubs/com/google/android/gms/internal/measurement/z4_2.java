// Stand-in for play-services-measurement internals (ConfigurationContentLoader), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class z4_2 {
    public static String[] I = {"key", "value"};
    public ContentResolver A;
    public Uri B;
}
