/*
 * Identity of one cache request: a random key, the source URL later used to find the rendition,
 * the ad type and whether caching is allowed.
 */
package ads.cache2;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import ad.controller.AdType;

public final class CacheRequest
{
  public final boolean allowCache;
  @NonNull
  public final AdType source;
  @NonNull
  public final String sourceUrl;
  @NonNull
  public final String cacheKey;
  /**
   * Always true after construction; no other code here changes it.
   */
  public final boolean valid;
  /**
   * Only mutable field, starting false, so anything that sets it must handle visibility between
   * threads itself.
   */
  public boolean closed = false;
  
  @VisibleForTesting(otherwise=3)
  public CacheRequest(@NonNull String paramString1, @NonNull String paramString2, @NonNull AdType paramAdType, boolean paramBoolean)
  {
    this.cacheKey = paramString1;
    this.sourceUrl = paramString2;
    this.source = paramAdType;
    this.allowCache = paramBoolean;
    this.valid = true;
  }
}
