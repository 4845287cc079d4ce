// Stand-in for kotlin-stdlib's ObservableProperty (short name) merged into app.tasks.DispatchTask (unreached kinds); only the member read.
package j9

class a_2(@JvmField val a: Any?)
