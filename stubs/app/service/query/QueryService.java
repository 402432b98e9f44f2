// Stand-in for a phone maker's id query service (AIDL client side); no such service runs here.
package app.service.query;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface QueryService extends IInterface {
    boolean isReady() throws RemoteException;
    String getVersion() throws RemoteException;
    String getLabel() throws RemoteException;

    abstract class QueryStub {
        public static QueryService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(QueryService.class.getName());
            return local instanceof QueryService ? (QueryService) local : null;
        }
    }
}
