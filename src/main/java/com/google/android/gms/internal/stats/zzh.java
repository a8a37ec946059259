/*
 * Builds one zzg at class load and stores it in both fields; zza() returns the volatile one.
 */
package com.google.android.gms.internal.stats;

import stats.StatsWrapper;

public final class zzh {
    private static final StatsWrapper zza;
    private static volatile StatsWrapper zzb;

    public static StatsWrapper zza() {
        return zzb;
    }

    static {
        zza = new zzg(null);
        zzb = zza;
    }
}
