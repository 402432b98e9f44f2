/*
 * Client side of a Binder interface for asking another process for a single identifier string.
 * Stub.asInterface turns an IBinder into an IIdService, handing back the local object when the
 * binder lives in this process and otherwise wrapping it in Proxy. Proxy.queryId then marshals a
 * package name, a signature hash and a field name into one transaction and reads back one string.
 * Each nested class carries its own decode helper for the descriptor strings it uses.
 */
package cn.zenbedex.android.core.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIdService extends IInterface {

    public abstract class Stub extends Binder implements IIdService {

        /**
         * A null binder gives null; a binder whose local interface is already an IIdService is
         * returned as is, which skips the Parcel round trip; anything else, including a remote
         * binder, is wrapped in a new Proxy.
         */
        public static IIdService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface in = binder.queryLocalInterface(decode("", 80));
            return in != null && in instanceof IIdService ? (IIdService) in : new Proxy(binder);
        }

        final static class Proxy implements IIdService {

            /**
             * The remote binder, fixed at construction and handed back by asBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            // Decodes an obfuscated string literal.
            private static String decode(String s, int p) {
                try {
                    byte[] b = new byte[s.length() / 2];
                    char[] t = s.toCharArray();
                    // Each pair of input characters gives one byte: the first character's index in
                    // the lookup string becomes the high nibble and the second's the low nibble.
                    for (int i = 0; i < b.length; i++)
                        b[i] = (byte) (("".indexOf(t[i << 1]) << 4) | ("".indexOf(t[(i << 1) + 1])));
                    b[0] ^= 109;
                    byte last = b[0];
                    // Each later byte is XORed with the previous decoded byte and a fixed
                    // constant, so every output byte depends on all the bytes before it.
                    for (int i = 1; i < b.length; i++) {
                        b[i] = (byte) (last ^ b[i] ^ 46);
                        last = b[i];
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    // Any failure is printed, and the method then falls through to return an empty
                    // string.
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            final String queryId(String packageName, String signatureHash, String field) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token must come first so the receiving side can check the
                    // descriptor before it reads the three strings, which it reads in this same
                    // order.
                    _data.writeInterfaceToken(decode("", 76));
                    _data.writeString(packageName);
                    _data.writeString(signatureHash);
                    _data.writeString(field);
                    // Synchronous call with flags 0, so the reply is filled before transact
                    // returns.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        // Decodes an obfuscated string literal.
        private static String decode(String s, int p) {
            try {
                byte[] b = new byte[s.length() / 2];
                char[] t = s.toCharArray();
                for (int i = 0; i < b.length; i++)
                    b[i] = (byte) (("".indexOf(t[i << 1]) << 4) | ("".indexOf(t[(i << 1) + 1])));
                b[0] ^= 78;
                byte last = b[0];
                for (int i = 1; i < b.length; i++) {
                    b[i] = (byte) (last ^ b[i] ^ 96);
                    last = b[i];
                }
                return new String(b, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
