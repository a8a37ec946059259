/*
 * Location sources, each with a numeric code string written into log lines and, for GPS and
 * FUSED_LOCATION only, a provider label; fromLabel maps a label back to its constant.
 */
package app.positioning.log2;

import kotlin.jvm.internal.Intrinsics;

public enum LocationProvider {
    GPS("1", "gps"), NETWORK("2", null), FIXED_SOUND("3", null), NFC("4", null), WIFI_TRIANGLE("5", null), BLE_TRIANGLE("6", null), WIFI_AND_DR("7", null), BLE_AND_DR("8", null), PDR("9", null), FUSED_LOCATION("12", "fused"), TIMEOUT_LATEST_LOCATION("13", null), UNKNOWN("99", null);
    public final String code;
    public final String label;

    private LocationProvider(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * A null label, or one that no constant carries, yields UNKNOWN; "fused" yields
     * FUSED_LOCATION. Constants with a null label can never be matched.
     */
    public static final LocationProvider fromLabel(String label) {
        LocationProvider result = UNKNOWN;
        if (label != null) {
            for (LocationProvider provider : values()) {
                if (Intrinsics.areEqual(provider.label, label)) {
                    return provider;
                }
            }
        }
        return result;
    }
}
