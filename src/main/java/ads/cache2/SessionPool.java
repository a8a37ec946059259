/*
 * Caps concurrent sessions per campaign. acquireSession is synchronized on the pool, and each
 * session's active flag is read under that session's own monitor. Sessions are held only weakly,
 * so ones that are no longer reachable stop counting once collected.
 */
package ads.cache2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdCampaign;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import results.SessionList;

public final class SessionPool
{
  public SessionList sessions = new SessionList(0);
  
  // Hands out a new session while fewer than maxPlays active ones exist for the same campaign
  @Nullable
  public final synchronized CacheSession acquireSession(@NonNull AdCampaign paramAdCampaign) {
    int num = 0;
    for (CacheSession localCacheSession : (ArrayList<CacheSession>) this.sessions.liveItems())
    {
      boolean bool;
      synchronized (localCacheSession)
      {
        bool = localCacheSession.active;
      }
      // Sessions match by campaignName, not by object identity. For example, with maxPlays 2 and
      // two active sessions named alike, num is 2, the check 2 < 2 fails and null is returned.
      if (bool && localCacheSession.creative.campaignName.equals(paramAdCampaign.campaignName)) {
        num += 1;
      }
    }
    
    if (num < paramAdCampaign.maxPlays) {
      CacheSession localCacheSession = new CacheSession(paramAdCampaign);
      // Stored as a WeakReference, so the pool never keeps a session alive by itself.
      this.sessions.references.add(new WeakReference(localCacheSession));
      return localCacheSession;
    }
    return null;
  }
}
