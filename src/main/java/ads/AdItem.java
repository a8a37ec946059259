/*
 * Immutable value with an ad type code, an optional campaign icon and an optional media id, all
 * public final fields assigned once by the constructor.
 */
package ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdCampaign;
import ad.data.CcId;

public final class AdItem {
    @NonNull
    public final int type;
    @Nullable
    public final AdCampaign icon;
    @Nullable
    public final CcId media;

    public AdItem(@NonNull int type, @Nullable AdCampaign icon, @Nullable CcId media) {
        this.type = type;
        this.icon = icon;
        this.media = media;
    }
}
