// Stand-ins for an unidentified library value type and its snapshot (short names) merged into app.provider.ProviderSwitch (unreached roles) (snapshot, createDefault).
package config

enum class Mode { DEFAULT }

class Snapshot(value: Int, mode: Mode)
