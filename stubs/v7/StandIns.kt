// Stand-in for an unidentified library class (short name) merged into app.tasks.DispatchTask (unreached kinds); only the constructor called.
package v7

class p_2(input: app.tasks.h_2?)
