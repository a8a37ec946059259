/*
 * Closeable whose factory ignores both arguments and returns the single instance built at class
 * load; close does nothing, so repeated closes have no effect.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

import stats.StatsTag;

public final class zzb implements Closeable {
    private static final zzb zza;

    public static zzb zza(boolean isStartScope, StatsTag statsName) {
        return zza;
    }

    @Override
    public final void close() {}

    static {
        zza = new zzb(false, null);
    }

    private zzb(boolean isStartScope, zzd traceConfig) {}
}
