/*
 * Builds the display state for the home-address row of the detail settings page from one optional
 * address name. The constructor works out whether an address exists. From that it picks one of two
 * fixed button styles, so every other field follows from homeAddressName. Equality and hashing
 * therefore look only at the name, while the nested button model compares all four of its own
 * fields.
 */
package app.route.initialsettings;

import app.core.ConstantMappers;
import app.text.ColorValue;
import app.text.DimensionValue;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class DetailSettingsHomeUiModel {

    public static final Companion Companion = new Companion();
    /**
     * True only when homeAddressName is non-null and non-empty; null and "" both give false.
     */
    public final boolean hasHomeAddress;

    public final String homeAddressName;
    /**
     * Holds the registered styling when hasHomeAddress is true, otherwise the unregistered
     * styling; it is chosen once in the constructor and never changes.
     */
    public final RegistrationButtonUiModel registrationButton;

    public static final class Companion {
    }

    /**
     * Styling for the registration button: background tint, text colour, top margin and the string
     * resource for its label.
     */
    public static final class RegistrationButtonUiModel {
        public final ColorValue backgroundTint;
        public final DimensionValue marginTop;
        public final ColorValue textColor;
        public final int textRes;

        /**
         * Arguments come in the order tint, text colour, margin, label, which differs from the
         * field declaration order, so callers must follow this signature rather than the field
         * list.
         */
        public RegistrationButtonUiModel(ColorValue backgroundTint, ColorValue textColor, DimensionValue marginTop, int textRes) {
            this.backgroundTint = backgroundTint;
            this.textColor = textColor;
            this.marginTop = marginTop;
            this.textRes = textRes;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegistrationButtonUiModel)) {
                return false;
            }
            RegistrationButtonUiModel registrationButtonUiModel = (RegistrationButtonUiModel) obj;
            if (!Intrinsics.areEqual(this.backgroundTint, registrationButtonUiModel.backgroundTint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.textColor, registrationButtonUiModel.textColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marginTop, registrationButtonUiModel.marginTop)) {
                return false;
            }
            return this.textRes == registrationButtonUiModel.textRes;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Combines the fields as ((backgroundTint*31 + textColor)*31 + marginTop)*31 +
            // textRes; the three value fields are dereferenced, so a null one throws
            // NullPointerException here.
            return Integer.hashCode(this.textRes) + ((this.marginTop.hashCode() + ((this.backgroundTint.hashCode() * 31 + this.textColor.hashCode()) * 31)) * 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            ColorValue colorValue = this.backgroundTint;
            ColorValue colorValue2 = this.textColor;
            DimensionValue dimensionValue = this.marginTop;
            int textRes = this.textRes;
            StringBuilder builder = new StringBuilder("RegistrationButtonUiModel(backgroundTint=");
            builder.append(colorValue);
            builder.append(", textColor=");
            builder.append(colorValue2);
            builder.append(", marginTop=");
            builder.append(dimensionValue);
            builder.append(", textRes=");
            builder.append(textRes);
            builder.append(")");
            return builder.toString();
        }
    }

    public DetailSettingsHomeUiModel(String homeAddressName) {
        this.homeAddressName = homeAddressName;
        // Example: "Home" gives true, while null or "" gives false.
        boolean hasHomeAddress = (homeAddressName == null || homeAddressName.length() == 0) ? false : true;
        this.hasHomeAddress = hasHomeAddress;
        // With an address, the button uses the colorPrimary attribute as background and white
        // text, with the registered margin and label. Without one, it uses colorSurface as
        // background and colorPrimary as text, with the unregistered margin and label.
        this.registrationButton = hasHomeAddress ? new RegistrationButtonUiModel(new ColorValue.AttributeColor(R.attr.colorPrimary), new ColorValue.ResourceColor(R.color.white), new DimensionValue.ResourceDimension(R.dimen.route_initial_settings_detail_settings_home_button_top_margin_registered), R.string.route_initial_settings_detail_settings_home_registration_button_registered) : new RegistrationButtonUiModel(new ColorValue.AttributeColor(R.attr.colorSurface), new ColorValue.AttributeColor(R.attr.colorPrimary), new DimensionValue.ResourceDimension(R.dimen.route_initial_settings_detail_settings_home_button_top_margin_unregistered), R.string.route_initial_settings_detail_settings_home_registration_button_unregistered);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailSettingsHomeUiModel)) {
            return false;
        }
        // Only the name is compared because hasHomeAddress and registrationButton are computed
        // from it, so equal names imply equal derived fields.
        return Intrinsics.areEqual(this.homeAddressName, ((DetailSettingsHomeUiModel) obj).homeAddressName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String homeAddressName = this.homeAddressName;
        if (homeAddressName == null) {
            // A null name hashes to 0, which matches the null-safe equality check.
            return 0;
        }
        return homeAddressName.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ConstantMappers.concatThree("InitialSettingsDetailSettingsHomeUiModel(homeAddressName=", this.homeAddressName, ")");
    }
}
