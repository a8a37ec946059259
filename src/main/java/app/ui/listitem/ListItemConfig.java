/*
 * Describes how a titled list row is drawn: title, subtitle color, text appearance, background
 * type, an optional trailing button, padding, a dismiss callback and a premium icon. The button is
 * a ButtonState whose two implementations fix their colors when constructed, so a renderer only
 * reads the title, colors and enabled flag from it. The single constructor takes a bit mask that
 * chooses defaults and then fills each final field once.
 */
package app.ui.listitem;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemConfig {

    public final UiText title;
    public final ColorValue subtitleColor;
    /**
     * A theme attribute id rather than a style resource; the default is textAppearanceBody1.
     */
    public final int textAppearance;
    public final BackgroundType backgroundType;
    public final ColorValue trailingColor;
    public final ButtonState button;
    public final DimensionValue padding;
    public final DismissListener dismissListener;
    /**
     * 0 means no premium icon; the constructor turns a null Integer into 0.
     */
    public final int premiumIconRes;

    /**
     * Maps each background choice to a theme color attribute. Both constants share
     * colorOnSurfaceSecond as their secondary attribute, because the constructor sets it instead
     * of taking it per constant.
     */
    public enum BackgroundType {
        SURFACE(R.attr.colorSurface),
        BACKGROUND(R.attr.colorBackground);

        public final int colorAttr;
        public final int secondaryColorAttr;

        BackgroundType(int colorAttrId) {
            this.colorAttr = colorAttrId;
            this.secondaryColorAttr = R.attr.colorOnSurfaceSecond;
        }
    }

    /**
     * Read-only description of a trailing button's look. Each implementation derives its own
     * colors, so callers cannot set colors apart from the title and the enabled flag.
     */
    public interface ButtonState {
        UiText getTitle();
        ColorValue getTextColor();
        ColorValue getBorderColor();
        ColorValue getBackgroundColor();
        boolean isEnabled();

        /**
         * Always enabled, with an outline border, a surface background and colorOnSurfaceSecondary
         * text; only the title varies between instances.
         */
        final class MoreButton implements ButtonState {
            public final UiText buttonTitle;
            public final ColorValue.AttributeColor borderColor;
            public final boolean enabled;
            public final ColorValue.AttributeColor backgroundColor;
            public final ColorValue.AttributeColor textColor;

            public MoreButton(UiText buttonTitle) {
                this.buttonTitle = buttonTitle;
                this.borderColor = new ColorValue.AttributeColor(R.attr.colorOutline);
                this.backgroundColor = new ColorValue.AttributeColor(R.attr.colorSurface);
                this.textColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary);
                this.enabled = true;
            }

            @Override
            public boolean equals(Object other) {
                // Only buttonTitle is compared. The colors and the enabled flag are the same for
                // every MoreButton, so equal titles mean fully equal buttons.
                if (this == other) return true;
                if (!(other instanceof MoreButton)) return false;
                MoreButton target = (MoreButton) other;
                if (!Intrinsics.areEqual(this.buttonTitle, target.buttonTitle)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the same single field as equals, which keeps the two consistent.
                return this.buttonTitle.hashCode();
            }

            @Override
            public String toString() {
                return "More(buttonTitle=" + this.buttonTitle + ")";
            }

            @Override
            public ColorValue getTextColor() {
                return this.textColor;
            }

            @Override
            public ColorValue getBorderColor() {
                return this.borderColor;
            }

            @Override
            public ColorValue getBackgroundColor() {
                return this.backgroundColor;
            }

            @Override
            public UiText getTitle() {
                return this.buttonTitle;
            }

            @Override
            public boolean isEnabled() {
                return this.enabled;
            }

        }

        /**
         * The colors follow the enabled flag. When enabled, the border and text use the primary
         * color on a surface background. When disabled, the border and background use a
         * transparent color resource and the text uses the disable color.
         */
        final class DeleteButton implements ButtonState {
            @Override
            public final UiText getTitle() {
                return this.buttonTitle;
            }

            public final UiText buttonTitle;
            public final boolean enabled;
            public final ColorValue backgroundColor;
            public final ColorValue.AttributeColor textColor;
            public final ColorValue borderColor;
            public final boolean isEnabled;

            public DeleteButton(UiText buttonTitle, boolean isEnabled) {
                this.buttonTitle = buttonTitle;
                this.enabled = isEnabled;
                // ResourceColor refers to a color resource and AttributeColor to a theme
                // attribute, so the disabled state mixes both kinds.
                this.borderColor = isEnabled
                        ? new ColorValue.AttributeColor(R.attr.colorPrimary)
                        : new ColorValue.ResourceColor(R.color.transparent);
                this.backgroundColor = isEnabled
                        ? new ColorValue.AttributeColor(R.attr.colorSurface)
                        : new ColorValue.ResourceColor(R.color.transparent);
                this.textColor = isEnabled
                        ? new ColorValue.AttributeColor(R.attr.colorPrimary)
                        : new ColorValue.AttributeColor(R.attr.colorOnSurfaceDisable);
                this.isEnabled = isEnabled;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof DeleteButton)) return false;
                DeleteButton target = (DeleteButton) other;
                if (!Intrinsics.areEqual(this.buttonTitle, target.buttonTitle)) return false;
                // Every color is derived from the enabled flag, so the title and the flag together
                // decide equality.
                return this.enabled == target.enabled;
            }

            @Override
            public int hashCode() {
                // Example: an enabled button whose title hashes to 10 gives 10*31+1 = 311; the
                // same title disabled gives 310.
                return this.buttonTitle.hashCode() * 31 + (this.enabled ? 1 : 0);
            }

            @Override
            public String toString() {
                UiText uiText = this.buttonTitle;
                boolean z = this.enabled;
                StringBuilder append = new StringBuilder().append("Delete(buttonTitle=").append(uiText)
                        .append(", isEnabled=").append(z);
                return append.append(")").toString();
            }

            @Override
            public ColorValue getTextColor() {
                return this.textColor;
            }

            @Override
            public ColorValue getBorderColor() {
                return this.borderColor;
            }

            @Override
            public ColorValue getBackgroundColor() {
                return this.backgroundColor;
            }

            @Override
            public boolean isEnabled() {
                return this.isEnabled;
            }

        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    // Set bits in i mark the arguments that take their default values.
    public ListItemConfig(UiText title,
                          ColorValue subtitleColor,
                          int textAppearance,
                          BackgroundType backgroundType,
                          Integer premiumIconRes,
                          ButtonState button,
                          DimensionValue padding,
                          DismissListener dismissListener,
                          int i) {
        // Each masked argument is replaced by its default when its bit is set. Example: i = 12
        // sets bits 4 and 8, so textAppearance becomes textAppearanceBody1 and backgroundType
        // becomes SURFACE, while subtitleColor, premiumIconRes and the rest pass through.
        subtitleColor = (i & 2) != 0 ? null : subtitleColor;
        textAppearance = (i & 4) != 0 ? R.attr.textAppearanceBody1 : textAppearance;
        backgroundType = (i & 8) != 0 ? BackgroundType.SURFACE : backgroundType;
        premiumIconRes = (i & 16) != 0 ? null : premiumIconRes;
        button = (i & 64) != 0 ? null : button;
        // The default padding is the margin_little dimension resource.
        padding = (i & 128) != 0 ? new DimensionValue.ResourceDimension(R.dimen.margin_little) : padding;
        dismissListener = (i & 256) != 0 ? null : dismissListener;
        this.title = title;
        this.subtitleColor = subtitleColor;
        this.textAppearance = textAppearance;
        this.backgroundType = backgroundType;
        // No argument feeds this field, so every instance ends up with a null trailing color.
        this.trailingColor = null;
        this.button = button;
        this.padding = padding;
        this.dismissListener = dismissListener;
        // Unboxes the icon id to an int. A null value, whether passed in or defaulted by bit 16,
        // becomes 0.
        this.premiumIconRes = premiumIconRes != null ? premiumIconRes.intValue() : 0;
    }

}
