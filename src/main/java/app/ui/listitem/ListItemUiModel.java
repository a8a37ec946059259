/*
 * Settings for a general list row: texts, colors, text style, padding, selection and up to three
 * optional action callbacks. Icon and badge are held in MutableLiveData so the row can update
 * them. The full constructor null-checks the required colors and padding and records whether the
 * primary and secondary actions exist. It also picks a smaller margin when any trailing content is
 * present. The masked constructor turns mask bits into defaults and nulls, then delegates to the
 * full one.
 */
package app.ui.listitem;

import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemUiModel {
    public final SecondaryActionListener secondaryAction;
    public final MutableLiveData<DrawableValue> icon;
    public final MutableLiveData<DrawableValue> badge;
    public final TertiaryActionListener tertiaryAction;
    public final ColorValue nameTextColor;
    public final int textStyle;
    public final DimensionValue.ResourceDimension margin;
    public final DimensionValue paddingStart;
    public final UiText badgeText;
    public final ColorValue backgroundColor;
    /**
     * This is the same LiveData instance as badge, exposed again without a type argument. A value
     * set through either field is seen through both.
     */
    public final MutableLiveData badgeState;
    public final boolean hasPrimaryAction;
    public final boolean hasSecondaryAction;
    public final UiText name;
    public final boolean isSelected;
    public final UiText secondaryText;
    public final UiText subText;
    public final ColorValue subTextColor;
    public final UiText trailingText;
    public final ColorValue secondarySubTextColor;
    public final PrimaryActionListener primaryAction;

    public interface PrimaryActionListener {
        void onAction();
    }

    public interface SecondaryActionListener {
        void onAction();
    }

    public interface TertiaryActionListener {
        void onAction();
    }

    public ListItemUiModel(UiText name, ColorValue nameTextColor, int textStyle, UiText subText, ColorValue subTextColor, UiText secondaryText, ColorValue secondarySubTextColor, DrawableValue icon, DimensionValue paddingStart, UiText badgeText, UiText trailingText, DrawableValue badge, ColorValue backgroundColor, boolean isSelected, PrimaryActionListener primaryAction, SecondaryActionListener secondaryAction, TertiaryActionListener tertiaryAction) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameTextColor, "nameTextColor");
        Intrinsics.checkNotNullParameter(subTextColor, "subTextColor");
        Intrinsics.checkNotNullParameter(secondarySubTextColor, "secondarySubTextColor");
        Intrinsics.checkNotNullParameter(paddingStart, "paddingStart");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.name = name;
        this.nameTextColor = nameTextColor;
        this.textStyle = textStyle;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.secondaryText = secondaryText;
        this.secondarySubTextColor = secondarySubTextColor;
        this.paddingStart = paddingStart;
        this.badgeText = badgeText;
        this.trailingText = trailingText;
        this.backgroundColor = backgroundColor;
        this.isSelected = isSelected;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.icon = new MutableLiveData<>(icon);
        // hasPrimaryAction and hasSecondaryAction let bindings test whether an action exists
        // without touching the listeners. tertiaryAction has no such flag.
        this.hasPrimaryAction = primaryAction != null;
        MutableLiveData<DrawableValue> badgeLiveData = new MutableLiveData<>(badge);
        this.badge = badgeLiveData;
        this.badgeState = badgeLiveData;
        this.hasSecondaryAction = secondaryAction != null;
        // The margin is margin_normal only when badgeText, trailingText and badge are all null.
        // For example, a row whose only trailing content is a badge icon gets margin_micro.
        this.margin = (badgeText == null && trailingText == null && badge == null) ? new DimensionValue.ResourceDimension(R.dimen.margin_normal) : new DimensionValue.ResourceDimension(R.dimen.margin_micro);
    }

    // Bits of mask choose which arguments fall back to their defaults
    public ListItemUiModel(UiText name, UiText subText, DrawableValue icon, DrawableValue badge, ColorValue backgroundColor, TertiaryActionListener tertiaryAction, int mask) {
        // The full constructor rejects a null nameTextColor, subTextColor, secondarySubTextColor,
        // paddingStart or backgroundColor. Callers must therefore set bits 2, 16, 64 and 256, and
        // either set bit 4096 or pass a backgroundColor; for example, mask 338 with a non-null
        // backgroundColor. Bit 4 gives textStyle 1 instead of 0, and bit 8192 marks the row
        // selected. Bits 8, 128, 2048 and 65536 drop subText, icon, badge and tertiaryAction.
        // secondaryText, badgeText, trailingText and the primary and secondary actions are always
        // null here, so the margin depends only on badge.
        this(name, (mask & 2) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : null, (mask & 4) != 0 ? 1 : 0, (mask & 8) != 0 ? null : subText, (mask & 16) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : null, null, (mask & 64) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary) : null, (mask & 128) != 0 ? null : icon, (mask & 256) != 0 ? new DimensionValue.RawDimension(0) : null, null, null, (mask & 2048) != 0 ? null : badge, (mask & 4096) != 0 ? new ColorValue.AttributeColor(R.attr.colorSurface) : backgroundColor, (mask & 8192) != 0, null, null, (mask & 65536) != 0 ? null : tertiaryAction);
    }
}
