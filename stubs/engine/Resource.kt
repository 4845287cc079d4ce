// Stand-in for Glide's com.bumptech.glide.load.engine.Resource as the transcoder role merged into app.provider.ProviderSwitch (unreached roles) uses it.
package engine

interface Resource<T> {
    fun get(): T

    fun recycle()
}
