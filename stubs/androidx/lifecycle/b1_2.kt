// Stand-in for an androidx.lifecycle internal (short name) merged into app.tasks.DispatchTask (unreached kinds); only cast there.
package androidx.lifecycle

class b1_2
