// Stand-in for kotlin-stdlib's ListBuilder (short name) merged into app.tasks.DispatchTask (unreached kinds); it is a plain list.
package x8

class b_2 : java.util.ArrayList<Any?>()
