/*
 * Runs an expiry check against a zzl. If zzl.zza() returns something other than -1 and the clock's
 * current millis are past it, zzl.zze runs on zzl.zzb of that tracker.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.util.DefaultClock;

import expiration.ExpirationListener;

final class zzj implements Runnable {

    public final zzl zza;

    @Override
    public final void run() {
        long expirationTime = this.zza.zza();
        // A value of -1 skips the comparison entirely.
        if (expirationTime != -1L && DefaultClock.getInstance().currentTimeMillis() > expirationTime) {
            zzl.zze(zzl.zzb(this.zza));
        }
    }

    /**
     * The listener argument is ignored.
     */
    public zzj(zzl expirationTracker, ExpirationListener expirationListener) {
        zza = expirationTracker;
    }
}
