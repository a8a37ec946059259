package app.dress.detail;

import calvolia.DressActionButtonStyle;

import java.util.List;
import java.util.Objects;

import app.text.UiText;

public final class DressDetailUiModel {
    /**
     * Empty holder object with no members.
     */
    public static final Companion Companion = new Companion();
    public final String dressName;
    public final String providerName;
    /**
     * Screenshot URLs; list equality means the same URLs in the same order.
     */
    public final List<String> captureUrls;
    public final String description;
    public final String caution;
    /**
     * version, endDate, expirationDate and fileSize are hashed through Objects.hashCode, so null
     * is tolerated there, unlike the String fields, whose hashCode is called directly.
     */
    public final UiText version;
    public final String copyright;
    public final UiText endDate;
    public final UiText expirationDate;
    public final UiText fileSize;
    public final DressActionButtonStyle actionButtonStyle;
    /**
     * Plain int: compared with != in equals and added as is in hashCode.
     */
    public final int premiumIcon;
    public final boolean showOtherCalvoLia;
    public final boolean showCustomLabel;
    public final boolean hasCaution;
    public final boolean hasCopyright;

    public DressDetailUiModel(String dressName, String providerName, List<String> captureUrls, String description, String caution,
                              UiText version, String copyright, UiText endDate, UiText expirationDate, UiText fileSize,
                              DressActionButtonStyle actionButtonStyle, int premiumIcon, boolean showOtherCalvoLia, boolean showCustomLabel) {
        this.dressName = dressName;
        this.providerName = providerName;
        this.captureUrls = captureUrls;
        this.description = description;
        this.caution = caution;
        this.version = version;
        this.copyright = copyright;
        this.endDate = endDate;
        this.expirationDate = expirationDate;
        this.fileSize = fileSize;
        this.actionButtonStyle = actionButtonStyle;
        this.premiumIcon = premiumIcon;
        this.showOtherCalvoLia = showOtherCalvoLia;
        this.showCustomLabel = showCustomLabel;
        // Example: caution "" gives false and "Wet floor" gives true; whitespace counts as
        // content, so " " also gives true.
        this.hasCaution = caution.length() > 0;
        this.hasCopyright = copyright.length() > 0;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the fields in declaration order; int overflow
        // wraps around, which does no harm to a hash.
        int result = dressName.hashCode() * 31;
        result = (providerName.hashCode() + result) * 31;
        result = (captureUrls.hashCode() + result) * 31;
        result = (description.hashCode() + result) * 31;
        result = (caution.hashCode() + result) * 31;
        result = (Objects.hashCode(version) + result) * 31;
        result = (copyright.hashCode() + result) * 31;
        result = (Objects.hashCode(endDate) + result) * 31;
        result = (Objects.hashCode(expirationDate) + result) * 31;
        result = (Objects.hashCode(fileSize) + result) * 31;
        result = (actionButtonStyle.hashCode() + result) * 31;
        result = (premiumIcon + result) * 31;
        // Booleans add 1 or 0. With showOtherCalvoLia true and showCustomLabel false, the tail is
        // ((r + 1) * 31) + 0.
        result = (result + (showOtherCalvoLia ? 1 : 0)) * 31;
        return result + (showCustomLabel ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as DressDetailUiModel(dressName=..., providerName=..., ...,
        // showCustomLabel=false), with fields in declaration order and no derived flags.
        StringBuilder builder = new StringBuilder("DressDetailUiModel(dressName=");
        builder.append(dressName);
        builder.append(", providerName=");
        builder.append(providerName);
        builder.append(", captureUrls=");
        builder.append(captureUrls);
        builder.append(", description=");
        builder.append(description);
        builder.append(", caution=");
        builder.append(caution);
        builder.append(", version=");
        builder.append(version);
        builder.append(", copyright=");
        builder.append(copyright);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", expirationDate=");
        builder.append(expirationDate);
        builder.append(", fileSize=");
        builder.append(fileSize);
        builder.append(", actionButtonStyle=");
        builder.append(actionButtonStyle);
        builder.append(", premiumIcon=");
        builder.append(premiumIcon);
        builder.append(", showOtherCalvoLia=");
        builder.append(showOtherCalvoLia);
        builder.append(", showCustomLabel=");
        builder.append(showCustomLabel);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        // Also covers a null obj, since instanceof is false for null.
        if (!(obj instanceof DressDetailUiModel))
        {
            return false;
        }
        DressDetailUiModel model = (DressDetailUiModel) obj;
        if (!Objects.equals(dressName, model.dressName))
        {
            return false;
        }
        if (!Objects.equals(providerName, model.providerName))
        {
            return false;
        }
        if (!Objects.equals(captureUrls, model.captureUrls))
        {
            return false;
        }
        if (!Objects.equals(description, model.description))
        {
            return false;
        }
        if (!Objects.equals(caution, model.caution))
        {
            return false;
        }
        if (!Objects.equals(version, model.version))
        {
            return false;
        }
        if (!Objects.equals(copyright, model.copyright))
        {
            return false;
        }
        if (!Objects.equals(endDate, model.endDate))
        {
            return false;
        }
        if (!Objects.equals(expirationDate, model.expirationDate))
        {
            return false;
        }
        if (!Objects.equals(fileSize, model.fileSize))
        {
            return false;
        }
        if (!Objects.equals(actionButtonStyle, model.actionButtonStyle))
        {
            return false;
        }
        // The primitive fields are compared with != after all the reference fields.
        if (premiumIcon != model.premiumIcon)
        {
            return false;
        }
        if (showOtherCalvoLia != model.showOtherCalvoLia)
        {
            return false;
        }
        if (showCustomLabel != model.showCustomLabel)
        {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
