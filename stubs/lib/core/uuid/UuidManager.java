// Stand-in for UuidManager of the maker's shared library (lib.core.uuid), which is not in this tree and
// which no registry serves: only the members this app and the UUID provider's base call. It records which
// app the UUID belongs to, and keeps that app's UUID: made (a random UUID) the first time it is asked for,
// then kept in the app's private preferences under the app type and answered from there.
package lib.core.uuid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UuidManager {
    private static final String PREFERENCES = "lib_core_uuid";
    private static UuidAppType appType;

    private UuidManager() {
    }

    public static void setAppType(UuidAppType type) {
        appType = type;
    }

    public static synchronized String getUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String key = String.valueOf(appType);
        String uuid = preferences.getString(key, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(key, uuid).commit();
        }
        return uuid;
    }
}
