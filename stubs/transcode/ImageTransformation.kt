// Stand-in for Glide's ResourceTranscoder<Bitmap, byte[]> (BitmapBytesTranscoder) as the role merged into app.provider.ProviderSwitch (unreached roles) implements.
package transcode

import android.graphics.Bitmap

interface ImageTransformation {
    fun transform(resource: engine.Resource<Bitmap>, options: imageload.Options): engine.Resource<*>
}
