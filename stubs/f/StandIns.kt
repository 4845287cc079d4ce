// Stand-in for sqlite-framework's DBRefHolder (short name) merged into app.tasks.DispatchTask (unreached kinds); only the constructor called.
package f

class d_2(kind: Int, value: Any?)
