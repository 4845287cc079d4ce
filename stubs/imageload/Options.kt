// Stand-in for Glide's com.bumptech.glide.load.Options as the transcoder role merged into app.provider.ProviderSwitch (unreached roles) takes it.
package imageload

class Options
