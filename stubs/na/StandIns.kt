// Stand-in for a kotlin-reflect class (short name) merged into app.tasks.DispatchTask (unreached kinds); only cast there.
package na

class b0_2
