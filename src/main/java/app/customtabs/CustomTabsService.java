/*
 * Binder interface for calling a Custom Tabs service that runs in another process. Stub.Proxy
 * wraps the service's IBinder and turns each method into a blocking transaction. Each call writes
 * the interface token and the arguments into a request parcel and sends code 3 for newSession or
 * code 2 for warmup. It then rethrows any exception the remote side recorded and reads an int
 * reply, where a nonzero value means true.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface CustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    public abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_TRANSACTION = 0;

        /**
         * Client-side proxy; asBinder() returns the same remote binder it wraps.
         */
        public static final class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                // Both parcels come from the shared pool and are returned in finally, even when
                // transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    // The token has to match the descriptor the remote side enforces, or the
                    // remote rejects the call.
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be an ICustomTabsCallback.Stub; any other implementation
                    // throws ClassCastException here.
                    parcel.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    IBinder binder = remote;
                    boolean z = false;
                    // Flag 0 makes this a two-way call that blocks until the reply parcel has been
                    // filled.
                    if (!binder.transact(3, parcel, parcel2, 0)) {
                        int i = CustomTabsService.Stub.DEFAULT_TRANSACTION;
                    }
                    // Any failure the remote wrote into the reply is rethrown here, before the
                    // return value is read.
                    parcel2.readException();
                    if (parcel2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                // Follows the same obtain, write, transact, read and recycle sequence as
                // newSession, using transaction code 2.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    parcel.writeLong(0L);
                    IBinder binder = remote;
                    boolean z = false;
                    if (!binder.transact(2, parcel, parcel2, 0)) {
                        int i = CustomTabsService.Stub.DEFAULT_TRANSACTION;
                    }
                    parcel2.readException();
                    if (parcel2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
