package app.location;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.navigation4.ItemInfo;
import app.util2.ColorRouteUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;


/**
 * Device facts for ItemInfo. Each getter hands back a fallback instead of throwing.
 */
public final class DeviceInfoProvider implements ItemInfo {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getDescription() {
        String id;
        try {
            id = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Throwable throwable) {
            id = null;
        }
        // A missing or unreadable advertising id becomes an empty string, never null.
        return id == null ? "" : id;
    }

    @Override
    public int getCount() {
        // Takes the first kind whose area codes contain the SIM operator code, so the order of
        // kinds decides which kind wins. A kind of 0 counts as no match.
        int[] kinds = {1, 2, 3, 4};
        int kind = 0;
        for (int candidate : kinds) {
            if (ColorRouteUtils.getAreaCodes(candidate).contains(getCode())) {
                kind = candidate;
                break;
            }
        }
        // Falls back to 4 when no kind lists the SIM operator
        return kind != 0 ? kind : 4;
    }

    @Override
    public String getName() {
        try {
            String packageName = this.context.getPackageName();
            // This is the app's own version name, or an empty string on any failure.
            return this.context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Throwable throwable) {
            return "";
        }
    }

    @Override
    public String getCode() {
        String simOperator;
        TelephonyManager systemService = ContextCompat.getSystemService(this.context, TelephonyManager.class);
        // Returns "-1" when there is no telephony service or no operator value.
        return systemService != null && (simOperator = systemService.getSimOperator()) != null ? simOperator : "-1";
    }
}
