// Stand-in for a phone maker's status service (AIDL client side); no such service runs here.
package app.ipc.status;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface StatusService extends IInterface {
    String getToken() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    String getSummary() throws RemoteException;
    String getLabel() throws RemoteException;

    abstract class Stub {
        public static StatusService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(StatusService.class.getName());
            return local instanceof StatusService ? (StatusService) local : null;
        }
    }
}
