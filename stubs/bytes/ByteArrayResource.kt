// Stand-in for Glide's BytesResource as the transcoder role merged into app.provider.ProviderSwitch (unreached roles) builds it.
package bytes

class ByteArrayResource(private val bytes: ByteArray) : engine.Resource<ByteArray> {
    override fun get(): ByteArray = bytes

    override fun recycle() {
    }
}
