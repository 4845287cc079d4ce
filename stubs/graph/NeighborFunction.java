// Stand-in for kotlin-reflect internals (Java type enhancement, built-ins customizer) (DFS.Neighbors), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package graph;

public interface NeighborFunction {
    Iterable collectSupertypeClasses(Object node);
}
