/*
 * Snapshot pair from describeCache: message holds the measurement SDK version, null if the
 * reflective call failed, and code holds the session manager state.
 */
package ads.cache2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class CacheStatus
{
  @NonNull
  public final int code;
  @Nullable
  public final String message;
  
  public CacheStatus(@Nullable String paramString, @NonNull int paramInt)
  {
    this.message = paramString;
    this.code = paramInt;
  }
}
