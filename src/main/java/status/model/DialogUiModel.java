/*
 * Describes a dialog's two buttons, their styles, the background color behind the dialog, the two
 * cancel flags and the click actions. ButtonStyle holds text, background and outline colors plus
 * an optional icon resource, and its mask constructor fills color defaults. The mask constructor
 * of DialogUiModel builds default labels, styles and background from the bits, then delegates to
 * the full constructor, which checks the required values.
 */
package status.model;

import com.sysazo.local.sysazo.R;


import app.text.ColorValue;
import app.text.UiText;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * ダイアログの表示に必要なuiデータ
 *
 * @property positiveText 肯定的なボタンの表示文字列
 * @property negativeText 否定的なボタンの表示文字列
 * @property positiveStyle 肯定的なボタンの表示スタイル
 * @property negativeStyle 否定的なボタンの表示スタイル
 * @property backgroundColor 画面外の背景色
 * @property positiveClickAction 肯定的なボタンが押された時の処理
 * @property negativeClickAction 否定的なボタンが押された時の処理
 * @property cancelable ダイアログのキャンセル可否
 * @property outsideCancelable ダイアログの外側をタップして閉じるかどうか
 */
public final class DialogUiModel {
    public final UiText positiveText;
    public final UiText negativeText;
    public final ButtonStyle positiveStyle;
    public final ButtonStyle negativeStyle;
    public final ColorValue backgroundColor;
    public final boolean cancelable;
    public final boolean outsideCancelable;
    public final Function0<Unit> positiveClickAction;
    public final Function0<Unit> negativeClickAction;

    /**
     * @property textColor             ボタンの文字色
     * @property backgroundColor       ボタンの背景色
     * @property outlinedColor         ボタンの枠線の色
     */
    public static final class ButtonStyle {
        public final ColorValue textColor;
        public final ColorValue backgroundColor;
        public final ColorValue outlinedColor;
        /**
         * Set only by the four-argument constructor that takes an Integer; the mask constructor
         * leaves it null.
         */
        public final Integer iconRes;

        // Each set bit in mask replaces the matching color with its default.
        public ButtonStyle(
            ColorValue textColor,
            ColorValue backgroundColor,
            ColorValue outlinedColor,
            int mask
        ) {
            // Bit 1 gives on-primary text, bit 2 a primary background and bit 4 a primary outline;
            // any other bits are ignored here.
            ColorValue resolvedTextColor = (mask & 1) != 0 ? new ColorValue.ResourceColor(R.color.color_on_primary) : textColor;
            ColorValue resolvedBackgroundColor = (mask & 2) != 0 ? new ColorValue.ResourceColor(R.color.primary) : backgroundColor;
            ColorValue resolvedOutlinedColor = (mask & 4) != 0 ? new ColorValue.ResourceColor(R.color.primary) : outlinedColor;
            this.textColor = resolvedTextColor;
            this.backgroundColor = resolvedBackgroundColor;
            this.outlinedColor = resolvedOutlinedColor;
            this.iconRes = null;
        }

        public ButtonStyle() {
            // Mask 15 sets bits 1, 2 and 4, and bit 8 has no effect, so the no-argument style is
            // on-primary text on a primary background with a primary outline.
            this(null, null, null, 15);
        }

        /**
         * Overload resolution picks this constructor only for a boxed Integer or null fourth
         * argument; an int literal such as 8 binds to the mask constructor instead.
         */
        public ButtonStyle(
            ColorValue textColor,
            ColorValue backgroundColor,
            ColorValue outlinedColor,
            Integer iconRes
        ) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.outlinedColor = outlinedColor;
            this.iconRes = iconRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ButtonStyle)) {
                return false;
            }

            ButtonStyle that = (ButtonStyle) other;

            // Compares all four fields null-safely, including iconRes, so a style with an icon
            // never equals one without.
            if (!Intrinsics.areEqual(textColor, that.textColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(backgroundColor, that.backgroundColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(outlinedColor, that.outlinedColor)) {
                return false;
            }
            return Intrinsics.areEqual(iconRes, that.iconRes);
        }

        @Override
        public int hashCode() {
            // Null fields hash to 0, and the fields are combined in the same order equals compares
            // them.
            int result = textColor == null ? 0 : textColor.hashCode();
            result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
            result = 31 * result + (outlinedColor == null ? 0 : outlinedColor.hashCode());
            result = 31 * result + (iconRes == null ? 0 : iconRes.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ButtonStyle(textColor=" + textColor + ", backgroundColor=" + backgroundColor + ", outlinedColor=" + outlinedColor + ", iconRes=" + iconRes + ")";
        }
    }

    public DialogUiModel(
        UiText positiveText,
        UiText negativeText,
        ButtonStyle positiveStyle,
        ButtonStyle negativeStyle,
        ColorValue backgroundColor,
        boolean cancelable,
        boolean outsideCancelable,
        Function0<Unit> positiveClickAction,
        Function0<Unit> negativeClickAction
    ) {
        // positiveText and both click actions are not checked and may be null; the other reference
        // arguments must be non-null.
        Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        Intrinsics.checkNotNullParameter(positiveStyle, "positiveStyle");
        Intrinsics.checkNotNullParameter(negativeStyle, "negativeStyle");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");

        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveStyle = positiveStyle;
        this.negativeStyle = negativeStyle;
        this.backgroundColor = backgroundColor;
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        this.positiveClickAction = positiveClickAction;
        this.negativeClickAction = negativeClickAction;
    }

    // Bits in mask select the default values; the flags are set only by their bits.
    public DialogUiModel(
        UiText positiveText,
        UiText negativeText,
        Function0<Unit> positiveClickAction,
        Function0<Unit> negativeClickAction,
        int mask
    ) {
        // Bit 1 is never checked, so positiveText always passes through; bit 2 substitutes the
        // cancel string, bit 4 the default ButtonStyle, bit 8 a secondary-text style on surface
        // with an outline, and bit 16 the surface background. The ButtonStyle argument 8 is an
        // int, so it acts as a mask with none of bits 1, 2 or 4 set and all three given colors are
        // kept. Mask 126, that is 2 + 4 + 8 + 16 + 32 + 64, yields every default with both cancel
        // flags true.
        this(
            positiveText,
            (mask & 2) != 0 ? new UiText.Resource(R.string.cancel) : negativeText,
            (mask & 4) != 0 ? new ButtonStyle() : null,
            (mask & 8) != 0
                ? new ButtonStyle(
                new ColorValue.ResourceColor(R.color.color_on_surface_secondary),
                new ColorValue.ResourceColor(R.color.color_surface),
                new ColorValue.ResourceColor(R.color.color_outline),
                8
            ) : null,
            (mask & 16) != 0 ? new ColorValue.ResourceColor(R.color.color_surface) : null,
            (mask & 32) != 0,
            (mask & 64) != 0,
            positiveClickAction,
            negativeClickAction
        );
    }
}
