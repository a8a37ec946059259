/*
 * Immutable bundle of inputs for CacheManager.load: the request, data-source and player options,
 * the campaign's ad items, a CacheStatus snapshot, the timeout and a load time. load reads only
 * request, cacheOptions and playerOptions from it.
 */
package ads.cache2;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import ads.model.AdItem;

import options.DataSourceOptions;
import options.PlayerOptions;

import timing.CacheTimeout;

import java.util.List;

public final class CacheParams
{
  @NonNull
  public final DataSourceOptions cacheOptions;
  @NonNull
  public final List<AdItem> creatives;
  @NonNull
  public final CacheTimeout timeout;
  /**
   * Plain long stored as given; no unit or clock is enforced here.
   */
  public final long loadTime;
  @NonNull
  public final CacheRequest request;
  @NonNull
  public final PlayerOptions playerOptions;
  /**
   * Holds a CacheStatus, the version and state pair that describeCache returns, despite the field
   * name.
   */
  @NonNull
  public final CacheStatus result;
  
  @VisibleForTesting(otherwise=3)
  public CacheParams(@NonNull CacheRequest paramCacheRequest, @NonNull DataSourceOptions paramDataSourceOptions, @NonNull PlayerOptions paramPlayerOptions, @NonNull List<AdItem> paramList, @NonNull CacheStatus paramCacheStatus, @NonNull CacheTimeout paramCacheTimeout, long paramLong)
  {
    this.request = paramCacheRequest;
    this.cacheOptions = paramDataSourceOptions;
    this.playerOptions = paramPlayerOptions;
    this.creatives = paramList;
    this.result = paramCacheStatus;
    this.timeout = paramCacheTimeout;
    this.loadTime = paramLong;
  }
}
