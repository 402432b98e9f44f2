/*
 * Gives callers a client for a remote query service over Android Binder. asInterface returns the
 * service object directly when it lives in the same process, and otherwise wraps the binder in
 * Proxy. Proxy.query packs an interface token and three strings into a Parcel, sends them as the
 * first transaction code, and reads back one string. Stub and Proxy each hold a private copy of
 * the same hex-and-XOR string decoder, differing only in their XOR constants.
 */
package cn.zenbedex.android.core.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IQueryService extends IInterface {

    abstract class Stub extends Binder implements IQueryService {

        /**
         * A null binder yields null, so callers must handle a missing service.
         */
        public static IQueryService asInterface(IBinder binder) {
            String descriptor;
            if (binder == null) {
                return null;
            }
            descriptor = decodeText("", 33);
            // queryLocalInterface returns an object only when the binder was created in this
            // process for this descriptor; in that case calls skip marshalling.
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface != null && (localInterface instanceof IQueryService)) {
                return (IQueryService) localInterface;
            }
            return new Proxy(binder);
        }

        // Decodes a hex-encoded string using a chained XOR key.
        private static String decodeText(String str, int key) {
            String str2 = "";
            try {
                // Every two input characters make one output byte, so length is half the string
                // length and a trailing odd character is ignored.
                int length = str.length() / 2;
                char[] toCharArray = str.toCharArray();
                byte[] bArr = new byte[length];
                int i = 0;
                while (i < length) {
                    int i2 = i << 1;
                    // The character's position in the alphabet string gives a 4-bit value; the
                    // first character of each pair becomes the high nibble.
                    int indexOf = "".indexOf(toCharArray[i2]) << 4;
                    i2++;
                    bArr[i] = (byte) ("".indexOf(toCharArray[i2]) | indexOf);
                    i++;
                }
                // Only the first byte is XORed with a fixed constant; each later byte also depends
                // on the decoded byte before it.
                bArr[0] = (byte) (bArr[0] ^ 107);
                byte b2 = bArr[0];
                for (i = 1; i < length; i++) {
                    // Chained XOR, so bytes must be decoded left to right. For example, previous
                    // decoded 0x10 and stored 0x00 give 0x10 ^ 0x00 ^ 0x7b = 0x6b.
                    bArr[i] = (byte) (b2 ^ bArr[i] ^ 0x7b);
                    b2 = bArr[i];
                }
                str2 = new String(bArr, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return str2;
        }


        static final class Proxy implements IQueryService {
            /**
             * Binder of the remote service; every call is sent through it and it is handed back by
             * asBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            final String query(String packageName, String signatureHash, String field) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiving side check that the parcel was written for its
                    // interface before reading the three strings in this order.
                    data.writeInterfaceToken(decodeText("",
                            37));
                    data.writeString(packageName);
                    data.writeString(signatureHash);
                    data.writeString(field);
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows an exception raised on the remote side before the result string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            // Decodes a hex-encoded string using a chained XOR key.
            private static String decodeText(String str, int key) {
                String str2 = "";
                try {
                    int length = str.length() / 2;
                    char[] toCharArray = str.toCharArray();
                    byte[] bArr = new byte[length];
                    int i = 0;
                    while (i < length) {
                        int i2 = i << 1;
                        int indexOf = "".indexOf(toCharArray[i2]) << 4;
                        i2++;
                        bArr[i] = (byte) ("".indexOf(toCharArray[i2]) | indexOf);
                        i++;
                    }
                    // Same algorithm as Stub.decodeText, but with XOR constants 10 and 0x15, so
                    // the two copies are not interchangeable.
                    bArr[0] = (byte) (bArr[0] ^ 10);
                    byte b2 = bArr[0];
                    for (i = 1; i < length; i++) {
                        bArr[i] = (byte) (b2 ^ bArr[i] ^ 0x15);
                        b2 = bArr[i];
                    }
                    str2 = new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return str2;
            }
        }

    }
}
