/*
 * Immutable holder that groups an ad type code with an optional campaign icon, an optional media
 * id and an optional list of AdItem entries, each set once in the constructor.
 */
package ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdCampaign;
import ad.data.CcId;

import java.util.List;

public final class AdBundle {
    @NonNull
    public final int type;
    @Nullable
    public final AdCampaign icon;
    @Nullable
    public final CcId media;
    @Nullable
    public final List<AdItem> items;

    /**
     * The raw List is stored as the same reference without a type check, so later changes to the
     * caller's list show through items.
     */
    public AdBundle(@NonNull int type, @Nullable AdCampaign icon, @Nullable CcId media, @Nullable List items) {
        this.type = type;
        this.icon = icon;
        this.media = media;
        this.items = items;
    }
}
