// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (BaseGmsClient), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package common;

public class ServiceClient {
    public ConnectionFailedListener failureListener;

    public void requestService(Object accountAccessor, Object scopes) {
    }

    public Object serviceArgument() {
        return null;
    }
}
