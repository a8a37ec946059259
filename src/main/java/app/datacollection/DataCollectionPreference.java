package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.events.Publisher;
import androidx.core.content.ContextCompat;

public final class DataCollectionPreference {
    public final Publisher listener;
    public boolean enabled;

    public DataCollectionPreference(Context context, String appId, Publisher listener) {
        Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.listener = listener;
        // A stored preference takes precedence. Without one, the manifest metadata decides. Any
        // missing value counts as enabled.
        this.enabled = prefs.contains("firebase_data_collection_default_enabled") ? prefs.getBoolean("firebase_data_collection_default_enabled", true) : readMetadataFallback(storageContext);
    }

    /**
     * Returns true whenever the package manager, app info, metadata or key is missing. 128 is
     * PackageManager.GET_META_DATA, which is what makes metaData get filled.
     */
    private static boolean readMetadataFallback(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return true;
        }

        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 128);
            if (ai == null || ai.metaData == null || !ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                return true;
            }

            return ai.metaData.getBoolean("firebase_data_collection_default_enabled");
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
