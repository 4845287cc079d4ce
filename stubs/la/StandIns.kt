// Stand-ins for kotlin-reflect Java annotation argument interfaces (short names) merged into app.tasks.DispatchTask (unreached kinds); used as types only.
package la

interface b_2

interface e_2 : b_2

interface k_2 : b_2
