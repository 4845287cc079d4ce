// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (OnConnectionFailedListener), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package api;

import status.ConnectionResult;

public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionResult result);
}
