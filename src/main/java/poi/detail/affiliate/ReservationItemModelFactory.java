/*
 * Builds the reservation button model from an affiliate type code: 1 selects the internet icon and
 * title, 2 the telephone ones, and any other code throws NoWhenBranchMatchedException.
 */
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
        int affiliateType = this.affiliateType;
        Objects.requireNonNull(companion);
        int titleRes = 0;
        DrawableValue.DrawableValueFactory drawableValueFactory = DrawableValue.Companion;
        // Types are 1-based, so subtracting 1 maps them to branch 0 or 1; e.g. type 2 gives 1 and
        // the telephone icon. The same variable then holds the drawable id.
        int iconRes = affiliateType - 1;
        if (iconRes == 0) {
            iconRes = R.drawable.ic_pc_checked;
        } else if (iconRes != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            iconRes = R.drawable.ic_telephone;
        }
        // The tint is given as the theme attribute colorPrimary rather than a fixed color.
        DrawableValue attrDrawable = drawableValueFactory.create(iconRes, new ColorValue.AttributeColor(R.attr.colorPrimary));
        // The title uses the same 1-based mapping, so for a valid type the icon and title always
        // match.
        int index = affiliateType - 1;
        if (index == 0) {
            titleRes = R.string.poi_detail_affiliate_market_place_internet_title;
        } else if (index != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            titleRes = R.string.poi_detail_affiliate_market_place_phone_title;
        }
        return new ReservationItemUiModel(attrDrawable, titleRes);
    }

    public ReservationItemModelFactory(int affiliateType) {
        super(0);
        this.affiliateType = affiliateType;
    }
}
