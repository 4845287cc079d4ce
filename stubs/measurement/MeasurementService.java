// Stand-in for play-services-measurement internals (the measurement dynamite service), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(Object listener) throws RemoteException;
}
