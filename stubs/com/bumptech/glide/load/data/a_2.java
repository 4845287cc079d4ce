// Stand-in for Glide model-loader internals (a LocalUriFetcher), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public a_2(ContentResolver resolver, Uri uri, int type) {
    }
}
