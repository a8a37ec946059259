/*
 * Implements AdsLogger with nothing beyond an empty public constructor.
 */
package com.google.android.gms.internal.ads_identifier;

import adslogging.AdsLogger;

final class zzg implements AdsLogger {
  public zzg() {}
}
