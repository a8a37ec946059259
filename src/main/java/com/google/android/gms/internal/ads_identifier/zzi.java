/*
 * Sets a volatile AdsLogger field to a new zzg at class load; both static methods are empty.
 */
package com.google.android.gms.internal.ads_identifier;

import adslogging.AdsLogger;

public final class zzi {
    private static volatile AdsLogger zza = new zzg();

    public static void zza() {
    }

    public static void zzb(int loggerLevel) {
    }

}
