// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (BaseGmsClient.ConnectionProgressReportCallbacks), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package common;

import status.ConnectionResult;

public interface ConnectionReportCallback {
    void forwardEvent(ConnectionResult result);
}
