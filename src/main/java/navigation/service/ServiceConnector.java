package navigation.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.jaltator.LogService;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one service connection per service flag. Each connection is in state 1 (connected),
 * 2 (connecting) or 3 (not connected); the callers bind and unbind the entries themselves.
 */
public final class ServiceConnector {

    /** Flag of the log service connection. */
    public static final int SERVICE_LOG = 4;

    public interface ConnectionListener {
    }

    /**
     * One bindable service. state starts at 3 and service holds the binder while connected.
     */
    public abstract static class ServiceConnectionBase implements ServiceConnection {
        public final ServiceConnector outer;
        public int state = 3;
        public IBinder service;

        public ServiceConnectionBase(ServiceConnector outer) {
            this.outer = outer;
        }

        public abstract Intent createIntent(Context context);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            this.service = service;
            this.state = 1;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.service = null;
            this.state = 3;
        }
    }

    public final Context context;
    public final ConnectionListener listener;
    /** The flags of the services bound by this connector. */
    public final int serviceType;
    public final Map<Integer, ServiceConnectionBase> connections = new HashMap<>();

    public ServiceConnector(Context context, ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.serviceType = SERVICE_LOG;
        this.connections.put(SERVICE_LOG, new ServiceConnectionBase(this) {
            @Override
            public Intent createIntent(Context context) {
                // The service answers only this action.
                Intent intent = new Intent(context, LogService.class);
                intent.setAction(NavigationServiceAction.class.getName());
                return intent;
            }
        });
    }

    /**
     * 3 when no connection of serviceType is connected or connecting, 2 while any is connecting,
     * 1 when all of them are connected.
     */
    public int getConnectionState() {
        boolean connecting = false;
        boolean disconnected = false;
        for (Map.Entry<Integer, ServiceConnectionBase> entry : this.connections.entrySet()) {
            if ((entry.getKey() & this.serviceType) == 0) {
                continue;
            }
            int state = entry.getValue().state;
            if (state == 2) {
                connecting = true;
            } else if (state == 3) {
                disconnected = true;
            }
        }
        if (connecting) {
            return 2;
        }
        return disconnected ? 3 : 1;
    }
}
