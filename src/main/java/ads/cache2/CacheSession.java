/*
 * Live claim on a campaign that SessionPool counts while active is true.
 */
package ads.cache2;

import android.support.annotation.NonNull;

import ad.data.AdCampaign;

public final class CacheSession
{
  @NonNull
  public final AdCampaign creative;
  public boolean active;
  
  public CacheSession(@NonNull AdCampaign paramAdCampaign)
  {
    this.creative = paramAdCampaign;
    this.active = true;
  }
}
