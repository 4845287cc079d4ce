// Stand-in for Glide model-loader internals (UriLoader.LocalUriFetcherFactory), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package app.push;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
