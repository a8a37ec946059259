package poi.detail.affiliate;


import app.text.ColorValue;

import app.text.DrawableValue;

import com.sysazo.local.sysazo.R;

import java.util.Objects;


import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReservationItemModelFactory extends Lambda implements Function0 {
    public final int affiliateType;

    @Override
    public final Object invoke() {
        ReservationItemUiModel.Companion companion = ReservationItemUiModel.Companion;
        int i11 = this.affiliateType;
        Objects.requireNonNull(companion);
        int i12 = 0;
        DrawableValue.DrawableValueFactory drawableValueFactory = DrawableValue.Companion;
        // Only two indexes are handled. Index 0 gives the checked icon and index 1 the telephone
        // icon. Any other index throws NoWhenBranchMatchedException.
        int createCompressor = i11 - 1;
        if (createCompressor == 0) {
            createCompressor = R.drawable.ic_pc_checked;
        } else if (createCompressor != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            createCompressor = R.drawable.ic_telephone;
        }
        // The chosen drawable is passed together with the theme attribute colorPrimary.
        DrawableValue attrDrawable = drawableValueFactory.create(createCompressor, new ColorValue.AttributeColor(R.attr.colorPrimary));
        // The same index picks the title, so index 0 pairs with the internet title and index 1
        // with the phone title.
        int i13 = i11 - 1;
        if (i13 == 0) {
            i12 = R.string.poi_detail_affiliate_market_place_internet_title;
        } else if (i13 != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            i12 = R.string.poi_detail_affiliate_market_place_phone_title;
        }
        return new ReservationItemUiModel(attrDrawable, i12);
    }

    public ReservationItemModelFactory(int i11) {
        super(0);
        this.affiliateType = i11;
    }
}
