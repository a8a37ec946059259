/*
 * Implements StatsWrapper with only a constructor that ignores its delegate.
 */
package com.google.android.gms.internal.stats;

import stats.StatsDelegate;
import stats.StatsWrapper;

final class zzg implements StatsWrapper {

    public zzg(StatsDelegate statsDelegate) {}
}
