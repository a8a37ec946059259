// Stand-in for play-services-iid's InstanceID (com.google.android.gms.iid), which no registry here serves:
// only the members this app calls. There is no instance ID service to reach here, so getToken fails the
// way the real client does when the service is not available; deleteToken has nothing to delete.
package com.google.android.gms.iid;

import android.content.Context;
import java.io.IOException;

public class InstanceID {
    public static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
    private static InstanceID instance;

    private InstanceID(Context context) {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context.getApplicationContext());
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException(ERROR_SERVICE_NOT_AVAILABLE);
    }

    public void deleteToken(String authorizedEntity, String scope) throws IOException {
    }
}
