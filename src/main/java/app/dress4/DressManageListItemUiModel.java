/*
 * Holds the display state of one manage list row, with equals, hashCode and toString over all
 * eleven fields for data binding and list diffing. The companion picks the action button style
 * from the dress status and two flags. Its result may be null, meaning no styled button.
 */
package app.dress4;

import com.sysazo.local.sysazo.R;

import app.dress6.DressStatus;

import app.text.ColorValue;
import app.text.UiText;


import calvolia.DressActionButtonStyle;

import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class DressManageListItemUiModel {
    public static final Companion Companion = new Companion();
    public final boolean showDressDefaultImage;
    public final UiText name;
    public final UiText expireDate;
    public final ColorValue expireTextColor;
    public final Integer expireTextAppearanceRes;
    public final UiText endDate;
    public final ColorValue endTextColor;
    public final Integer endTextAppearanceRes;
    public final DressActionButtonStyle actionButtonStyle;
    public final boolean showNowApplyingLabel;
    public final boolean showBackUpButton;

    /**
     * Nothing is null-checked here, but hashCode reads name directly, so name must be non-null.
     */
    public DressManageListItemUiModel(boolean showDressDefaultImage, UiText name, UiText expireDate, ColorValue expireTextColor, Integer expireTextAppearanceRes, UiText endDate, ColorValue endTextColor, Integer endTextAppearanceRes, DressActionButtonStyle actionButtonStyle, boolean showNowApplyingLabel, boolean showBackUpButton) {
        this.showDressDefaultImage = showDressDefaultImage;
        this.name = name;
        this.expireDate = expireDate;
        this.expireTextColor = expireTextColor;
        this.expireTextAppearanceRes = expireTextAppearanceRes;
        this.endDate = endDate;
        this.endTextColor = endTextColor;
        this.endTextAppearanceRes = endTextAppearanceRes;
        this.actionButtonStyle = actionButtonStyle;
        this.showNowApplyingLabel = showNowApplyingLabel;
        this.showBackUpButton = showBackUpButton;
    }

    @Override
    public final int hashCode() {
        int defaultImage = this.showDressDefaultImage ? 1 : 0;
        // Booleans add 0 or 1, and the ternaries here and below give the same value as the flag.
        // The terms fold with multiplier 31 and wrap on int overflow. With all flags false, every
        // nullable field null and a name hash of h, the result is 31^9 * h.
        int result = (defaultImage != 0 ? 1 : defaultImage) * 31;
        result = (result + this.name.hashCode()) * 31;
        UiText expireDate = this.expireDate;
        result = (result + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
        ColorValue expireTextColor = this.expireTextColor;
        result = (result + (expireTextColor == null ? 0 : expireTextColor.hashCode())) * 31;
        Integer expireTextAppearanceRes = this.expireTextAppearanceRes;
        result = (result + (expireTextAppearanceRes == null ? 0 : expireTextAppearanceRes.hashCode())) * 31;
        UiText endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        ColorValue endTextColor = this.endTextColor;
        result = (result + (endTextColor == null ? 0 : endTextColor.hashCode())) * 31;
        Integer endTextAppearanceRes = this.endTextAppearanceRes;
        result = (result + (endTextAppearanceRes == null ? 0 : endTextAppearanceRes.hashCode())) * 31;
        DressActionButtonStyle dressActionButtonStyle = this.actionButtonStyle;
        result = (result + (dressActionButtonStyle != null ? dressActionButtonStyle.hashCode() : 0)) * 31;
        int nowApplying = this.showNowApplyingLabel ? 1 : 0;
        result = (result + (nowApplying != 0 ? 1 : nowApplying)) * 31;
        int backUp = this.showBackUpButton ? 1 : 0;
        return result + (backUp == 0 ? backUp : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DressManageListItemUiModel(showDressDefaultImage=").append(this.showDressDefaultImage)
                .append(", name=").append(this.name).append(", expireDate=").append(this.expireDate)
                .append(", expireTextColor=").append(this.expireTextColor)
                .append(", expireTextAppearanceRes=").append(this.expireTextAppearanceRes).append(", endDate=").append(this.endDate)
                .append(", endTextColor=").append(this.endTextColor).append(", endTextAppearanceRes=").append(this.endTextAppearanceRes)
                .append(", actionButtonStyle=").append(this.actionButtonStyle).append(", showNowApplyingLabel=").append(this.showNowApplyingLabel)
                .append(", showBackUpButton=").append(this.showBackUpButton).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DressManageListItemUiModel)) {
            return false;
        }
        DressManageListItemUiModel dressManageListItemUiModel = (DressManageListItemUiModel) obj;
        if (this.showDressDefaultImage != dressManageListItemUiModel.showDressDefaultImage || !Intrinsics.areEqual(this.name, dressManageListItemUiModel.name) || !Intrinsics.areEqual(this.expireDate, dressManageListItemUiModel.expireDate) || !Intrinsics.areEqual(this.expireTextColor, dressManageListItemUiModel.expireTextColor) || !Intrinsics.areEqual(this.expireTextAppearanceRes, dressManageListItemUiModel.expireTextAppearanceRes) || !Intrinsics.areEqual(this.endDate, dressManageListItemUiModel.endDate) || !Intrinsics.areEqual(this.endTextColor, dressManageListItemUiModel.endTextColor) || !Intrinsics.areEqual(this.endTextAppearanceRes, dressManageListItemUiModel.endTextAppearanceRes) || !Intrinsics.areEqual(this.actionButtonStyle, dressManageListItemUiModel.actionButtonStyle) || this.showNowApplyingLabel != dressManageListItemUiModel.showNowApplyingLabel || this.showBackUpButton != dressManageListItemUiModel.showBackUpButton) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        // Returns null for statuses that show no action button.
        public final DressActionButtonStyle createActionButtonStyle(DressStatus dressStatus, Boolean isFreeUser, Boolean isDressing) {
            Boolean trueValue = Boolean.TRUE;
            // The first branch wins: if either flag is exactly TRUE (null counts as not true) and
            // the status is NOW_APPLYING, the button shows the custom setting string with primary,
            // primary and surface colors. Otherwise DRESS_CHANGE, UPDATE, DOWNLOAD and PREMIUM get
            // their status label with white, primary and primary colors, and EXPIRE gets its label
            // with white, red and red. Every other status, including NOW_APPLYING without either
            // flag, gets null. For instance, NOW_APPLYING with flags null and FALSE returns null.
            return (!Intrinsics.areEqual(isFreeUser, trueValue) && !Intrinsics.areEqual(isDressing, trueValue) ? 0 : 1) != 0 && dressStatus == DressStatus.NOW_APPLYING
                    ? new DressActionButtonStyle(new UiText.Resource(R.string.dress_custom_setting),
                    new ColorValue.AttributeColor(R.attr.colorPrimary), new ColorValue.AttributeColor(R.attr.colorPrimary),
                    new ColorValue.AttributeColor(R.attr.colorSurface))
                    : dressStatus != DressStatus.DRESS_CHANGE && dressStatus != DressStatus.UPDATE && dressStatus != DressStatus.DOWNLOAD && dressStatus != DressStatus.PREMIUM
                    ? dressStatus == DressStatus.EXPIRE
                    ? new DressActionButtonStyle(new UiText.Resource(BindingAdapters.toStatusLabelRes(dressStatus)), new ColorValue.ResourceColor(R.color.white),
                    new ColorValue.ResourceColor(R.color.red), new ColorValue.ResourceColor(R.color.red)) : null
                    : new DressActionButtonStyle(new UiText.Resource(BindingAdapters.toStatusLabelRes(dressStatus)), new ColorValue.ResourceColor(R.color.white),
                    new ColorValue.AttributeColor(R.attr.colorPrimary), new ColorValue.AttributeColor(R.attr.colorPrimary));
        }
    }
}
