/*
 * Builds one zzd at class load and stores it in both fields; zza() returns the volatile one.
 */
package com.google.android.gms.internal.cloudmessaging;

import cloudmessaging.CloudMessagingProvider;

public final class zze {
    private static final CloudMessagingProvider zza;
    private static volatile CloudMessagingProvider zzb;

    public static CloudMessagingProvider zza() {
        return zzb;
    }

    static {
        zza = new zzd(null);
        zzb = zza;
    }
}
