// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (OnCanceledListener), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
