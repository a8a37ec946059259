/*
 * Everything needed to run one cache load, assembled by CacheManager.load. It keeps the session,
 * its campaign, options, the resolved rendition, the request and the per-asset RequestGroup. It
 * also holds an optional measurement ImpressionRequest and the chosen player type. timestamp is
 * the only field that changes after construction.
 */
package ads.cache2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import ad.data.AdCampaign;

import app.adsession.ImpressionRequest;

import app.adtracking.MovieType;

import app.image.ImageLoader;
import app.image.RequestGroup;

import options.DataSourceOptions;
import options.PlayerOptions;

import entry.CacheEntryInfo;

public final class CacheTask
{
  @NonNull
  public final ImageLoader helper;
  @NonNull
  public final CacheRequest request;
  @NonNull
  public final DataSourceOptions dataSource;
  @NonNull
  public final RequestGroup proxy;
  @NonNull
  public final CacheEntryInfo cacheEntry;
  @NonNull
  public final CacheSession session;
  @NonNull
  public final PlayerOptions options;
  /**
   * Null when no measurement session could be built, so users must check it before sending events.
   */
  @Nullable
  public final ImpressionRequest player;
  @NonNull
  public final MovieType playerType;
  /**
   * Starts at 0, which is distinct from any set time as long as setters store positive values.
   */
  public long timestamp;
  @NonNull
  public final AdCampaign creative;
  public final boolean partialCache;
  
  @VisibleForTesting(otherwise=3)
  public CacheTask(@NonNull CacheSession paramCacheSession, @NonNull DataSourceOptions paramDataSourceOptions, @NonNull PlayerOptions paramPlayerOptions, @NonNull CacheEntryInfo paramCacheEntryInfo, @NonNull CacheRequest paramCacheRequest, @NonNull RequestGroup paramRequestGroup, @NonNull MovieType paramMovieType, @Nullable ImpressionRequest paramImpressionRequest, boolean paramBoolean)
  {
    this.session = paramCacheSession;
    // Cached from the session so callers need not go through session.creative; both refer to the
    // same campaign.
    this.creative = paramCacheSession.creative;
    this.dataSource = paramDataSourceOptions;
    this.options = paramPlayerOptions;
    this.cacheEntry = paramCacheEntryInfo;
    this.request = paramCacheRequest;
    this.proxy = paramRequestGroup;
    // The loader wraps the same RequestGroup stored in proxy, so both see the same per-asset
    // requests.
    this.helper = new ImageLoader(paramRequestGroup);
    this.player = paramImpressionRequest;
    this.playerType = paramMovieType;
    this.partialCache = paramBoolean;
    this.timestamp = 0L;
  }
}
