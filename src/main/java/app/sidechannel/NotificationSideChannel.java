/*
 * Binder interface with one notify call, whose client side is Proxy2. Proxy2 writes the package
 * name, id, tag and an optional Notification into a Parcel and sends it one-way to the remote
 * binder it wraps.
 */
package app.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Built when the class loads by replacing each '$' in the literal with '.'; it is written
     * first in every call as the interface token.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public abstract static class Stub extends Binder implements NotificationSideChannel {
        public static final int NO_TRANSACTION;

        static {
            NO_TRANSACTION = 0;
        }

        public static final class Proxy2 implements NotificationSideChannel {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void notify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The write order is the wire format: token, package name, id, tag, then a
                    // presence flag and the notification, and the receiving side must read in the
                    // same order.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // 1 means a Notification parcel follows and 0 means none, so a null
                    // notification is sent as just the flag.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so
                    // the call returns without waiting for the remote side.
                    remote.transact(1, data, null, 1);
                } finally {
                    // Recycled in finally so the pooled Parcel goes back even when transact throws
                    // RemoteException.
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
