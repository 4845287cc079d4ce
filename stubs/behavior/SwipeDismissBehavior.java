// Stand-in for Material SwipeDismissBehavior internals (its private alpha/direction fields f, g, d), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package behavior;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;
}
