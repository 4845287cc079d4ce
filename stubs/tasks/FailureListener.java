// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (OnFailureListener), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
