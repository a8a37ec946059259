/*
 * Contract for supplying an ad size, unit and slot ids for a given context, and a targeting Uri,
 * all declared non-null.
 */
package com.sysazo.domain.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;

public interface AdRequestable {
    @NonNull AdSize getAdSize();
    @NonNull String getUnitId(@NonNull Context context);
    @NonNull String getFiveSlotId(@NonNull Context context);
    @NonNull Uri getTargetingUri();
}
