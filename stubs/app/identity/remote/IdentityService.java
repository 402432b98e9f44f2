// Stand-in for a phone maker's identity service (AIDL client side); no such service runs here.
package app.identity.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IdentityService extends IInterface {
    String querySerial(String packageName) throws RemoteException;
    String queryDeviceId(String packageName) throws RemoteException;
    String queryToken(String packageName) throws RemoteException;

    abstract class Stub {
        public static IdentityService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(IdentityService.class.getName());
            return local instanceof IdentityService ? (IdentityService) local : null;
        }
    }
}
