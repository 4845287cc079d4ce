// Stand-in for a kotlin-reflect member scope (short name) merged into app.tasks.DispatchTask (unreached kinds); only used as a type.
package jb

class p_2 : eb.m_2
