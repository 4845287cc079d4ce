// Stand-ins for an unidentified library value type and its snapshot (R8 names) merged into app.provider.ProviderSwitch (unreached roles) (snapshot, createDefault).
package config

enum class Mode { DEFAULT }

class Snapshot(value: Int, mode: Mode)
