// Stand-in for a phone maker's id query service (AIDL client side); no such service runs here.
package app.ipc.query;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface QueryService extends IInterface {
    String findVersion(String packageName) throws RemoteException;
    boolean isActive() throws RemoteException;
    String findName(String packageName) throws RemoteException;
    String getName() throws RemoteException;

    abstract class Stub {
        public static QueryService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(QueryService.class.getName());
            return local instanceof QueryService ? (QueryService) local : null;
        }
    }
}
