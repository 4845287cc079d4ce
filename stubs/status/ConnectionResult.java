// Stand-in for Play services internals (client connection callbacks, Tasks listeners) (ConnectionResult), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package status;

public class ConnectionResult {
    public int statusCode;
}
