/*
 * Displays one row of the icon-and-text list layout, built from text, colors, icons, padding,
 * selection state and up to three callbacks. The fields feed a ListItemUiModel that is created
 * lazily on first bind and reused afterwards. Null callbacks give null listeners; non-null ones
 * are wrapped in IconTextPrimaryAction, IconTextLongPressAction and IconTextSecondaryAction.
 * isSameAs and hasSameContentAs compare the raw fields rather than the model, so the differ can
 * compare items without building models.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.xwray.groupie.Item;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import ui.binding.TimetableItemBindingBase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class IconTextListItem extends BindableItem  {

    /**
     * Holds the ListItemUiModel built from this item's fields; it is created once, on the first
     * getValue call.
     */
    public final Lazy lazyItem;

    public final UiText name;

    public final Function0<Unit> onClick;

    public final Function0<Unit> onLongClick;

    public final Function0<Unit> onSecondaryClick;

    public final boolean selected;

    public final ColorValue backgroundColor;

    public final ColorValue nameTextColor;

    /**
     * Used only in isSameAs and not passed to the UI model; it lets otherwise identical rows be
     * told apart.
     */
    public final Object key;

    public final DrawableValue icon;

    public final DrawableValue trailingIcon;

    public final ColorValue secondarySubTextColor;

    public final DimensionValue paddingStart;

    public final UiText subText;

    public final UiText trailingText;

    public final ColorValue subTextColor;

    public final UiText badgeText;

    /**
     * Passed to the model as the sub text style; compared in hasSameContentAs but not in isSameAs.
     */
    public final int style;

    public final UiText secondaryText;


    // Set bits in defaults replace the matching argument with its default value;
    // bit 0x40 chooses the secondary sub text color and bit 0x2000 sets selected.
    public IconTextListItem(
            UiText name,
            ColorValue nameStyle,
            int subTextStyle,
            UiText subText,
            ColorValue subTextStyle2,
            UiText secondaryText,
            DrawableValue icon,
            DimensionValue paddingStart,
            UiText trailingText,
            UiText badgeText,
            DrawableValue trailingIcon,
            ColorValue backgroundColor,
            Function0 onClick,
            Function0 onLongClick,
            Object key,
            Function0 onSecondaryClick,
            int defaults) {
        // This constructor takes no secondary sub text color, so defaults must include 0x40;
        // without it, null reaches the main constructor's null check. Bit 1 is never tested, so
        // name is always taken as given. Example: defaults 0x2042 gives nameTextColor
        // colorOnSurface, secondarySubTextColor colorOnSurfaceSecondary and selected true, and
        // keeps every other argument.
        this(name,
                (defaults & 2) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : nameStyle,
                (defaults & 4) != 0 ? 1 : subTextStyle,
                (defaults & 8) != 0 ? null : subText,
                (defaults & 0x10) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurface) : subTextStyle2,
                (defaults & 0x20) != 0 ? null : secondaryText,
                (defaults & 0x40) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary) : null,
                (defaults & 0x80) != 0 ? null : icon,
                (defaults & 0x100) != 0 ? new DimensionValue.RawDimension(Integer.valueOf(0)) : paddingStart,
                (defaults & 0x200) != 0 ? null : trailingText,
                (defaults & 0x400) != 0 ? null : badgeText,
                (defaults & 0x800) != 0 ? null : trailingIcon,
                (defaults & 0x1000) != 0 ? new ColorValue.AttributeColor(R.attr.colorSurface) : backgroundColor,
                (defaults & 0x2000) != 0,
                (defaults & 0x4000) != 0 ? null : onClick,
                (0x8000 & defaults) != 0 ? null : onLongClick,
                (0x10000 & defaults) != 0 ? null : key,
                (defaults & 0x20000) != 0 ? null : onSecondaryClick);
    }

    /**
     * Main constructor: stores each value unchanged and defers building the UI model. name, both
     * text colors, the secondary sub text color, paddingStart and backgroundColor must be
     * non-null. Texts, icons, key and callbacks may be null.
     */
    public IconTextListItem(
            UiText name,
            ColorValue nameStyle,
            int subTextStyle,
            UiText subText,
            ColorValue subTextStyle2,
            UiText secondaryText,
            ColorValue secondarySubTextStyle,
            DrawableValue icon,
            DimensionValue paddingStart,
            UiText trailingText,
            UiText badgeText,
            DrawableValue trailingIcon,
            ColorValue backgroundColor,
            boolean selected,
            Function0<Unit> onClick,
            Function0<Unit> onLongClick,
            Object key,
            Function0<Unit> onSecondaryClick) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameStyle, "nameTextColor");
        Intrinsics.checkNotNullParameter(subTextStyle2, "subTextColor");
        Intrinsics.checkNotNullParameter(secondarySubTextStyle, "secondarySubTextColor");
        Intrinsics.checkNotNullParameter(paddingStart, "paddingStart");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.name = name;
        this.nameTextColor = nameStyle;
        this.style = subTextStyle;
        this.subText = subText;
        this.subTextColor = subTextStyle2;
        this.secondaryText = secondaryText;
        this.secondarySubTextColor = secondarySubTextStyle;
        this.icon = icon;
        this.paddingStart = paddingStart;
        this.trailingText = trailingText;
        this.badgeText = badgeText;
        this.trailingIcon = trailingIcon;
        this.backgroundColor = backgroundColor;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.key = key;
        this.onSecondaryClick = onSecondaryClick;
        // Runs only on the first lazyItem.getValue call, when every field is already assigned;
        // later binds reuse the same ListItemUiModel.
        this.lazyItem = (Lazy) AppUtils.unsynchronizedLazy(() -> {
            IconTextPrimaryAction primaryListener;
            // A missing callback becomes a null listener instead of an adapter that does nothing.
            if (onClick != null) {
                primaryListener = new IconTextPrimaryAction(onClick);
            } else {
                primaryListener = null;
            }

            IconTextLongPressAction longPressListener;
            if (onLongClick != null) {
                longPressListener = new IconTextLongPressAction(onLongClick);
            } else {
                longPressListener = null;
            }

            IconTextSecondaryAction secondaryListener;
            if (onSecondaryClick != null) {
                // The secondary callback is wrapped in ActionLambda before the adapter, so that
                // adapter's delegate is the ActionLambda rather than onSecondaryClick itself.
                ActionLambda actionLambda = new ActionLambda(onSecondaryClick);
                secondaryListener = new IconTextSecondaryAction(actionLambda);
            } else {
                secondaryListener = null;
            }

            return new ListItemUiModel(
                    this.name,
                    this.nameTextColor,
                    this.style, this.subText,
                    this.subTextColor,
                    this.secondaryText,
                    this.secondarySubTextColor,
                    this.icon,
                    this.paddingStart,
                    this.trailingText,
                    this.badgeText,
                    this.trailingIcon,
                    this.backgroundColor,
                    this.selected,
                    primaryListener,
                    longPressListener,
                    secondaryListener);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.icon_text_list_item;
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof IconTextListItem thisItem) {
            // Identity covers every displayed value plus key, so a change to any text, color or
            // icon makes the differ treat the row as a different item rather than an updated one.
            return Intrinsics.areEqual(thisItem.name, this.name)
                    && Intrinsics.areEqual(thisItem.nameTextColor, this.nameTextColor)
                    && Intrinsics.areEqual(thisItem.subText, this.subText)
                    && Intrinsics.areEqual(thisItem.subTextColor, this.subTextColor)
                    && Intrinsics.areEqual(thisItem.secondaryText, this.secondaryText)
                    && Intrinsics.areEqual(thisItem.secondarySubTextColor, this.secondarySubTextColor)
                    && Intrinsics.areEqual(thisItem.icon, this.icon)
                    && Intrinsics.areEqual(thisItem.paddingStart, this.paddingStart)
                    && Intrinsics.areEqual(thisItem.trailingText, this.trailingText)
                    && Intrinsics.areEqual(thisItem.badgeText, this.badgeText)
                    && Intrinsics.areEqual(thisItem.trailingIcon, this.trailingIcon)
                    && Intrinsics.areEqual(thisItem.backgroundColor, this.backgroundColor)
                    && thisItem.selected == this.selected
                    && Intrinsics.areEqual(thisItem.key, this.key);
        }

        // Any other Item type falls back to equals.
        return equals(other);
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof IconTextListItem thisItem) {
            // Content compares every field that isSameAs compares, plus style and the callbacks.
            return isSameAs(thisItem)
                    && thisItem.style == this.style
                    && Intrinsics.areEqual(thisItem.onClick, this.onClick)
                    && Intrinsics.areEqual(thisItem.onLongClick, this.onLongClick)
                    && Intrinsics.areEqual(thisItem.onSecondaryClick, this.onSecondaryClick);
        }

        // Other Item types are compared by the BindableItem default.
        return super.hasSameContentAs(other);
    }

    @Override
    public void bind(@NonNull ViewBinding binding, int positon) {
        TimetableItemBindingBase withBinding = (TimetableItemBindingBase) binding;
        Intrinsics.checkNotNullParameter(withBinding, "binding");
        // The first bind triggers the lazy model build; each later bind of this item hands the
        // binding the same model instance.
        withBinding.setTimetableViewModel((ListItemUiModel) lazyItem.getValue());
    }

    @Override
    public ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TimetableItemBindingBase bind = (TimetableItemBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

}
