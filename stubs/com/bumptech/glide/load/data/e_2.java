// Stand-in for Glide model-loader internals (DataFetcher), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package com.bumptech.glide.load.data;

public interface e_2 {
}
