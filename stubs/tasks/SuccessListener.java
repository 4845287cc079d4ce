// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (OnSuccessListener), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
