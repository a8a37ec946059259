/*
 * Groupie list row that shows one Poi with icon, name, subtext and distance, and routes taps to
 * callbacks. The constructor fills unset arguments from a default bitmask and creates a lazy that
 * builds the row data through PoiItemUiModelProvider on first access. bind hands that data to the
 * data-binding layout and wires root taps, right-icon taps and long presses. Long presses go
 * through PoiLongClickListener, which acts on one of the two LongClickAction variants. Diffing
 * treats rows with equal Poi as the same item and rows with equal row data as unchanged.
 */
package app.poi.item;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.combine.PopupMenuItem;
import app.common.AppUtils;
import app.text.DimensionValue;
import app.text.DrawableValue;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import ui.binding.AbstractInfoBinding;
import ui.list.ListContentIconTextItemData;


public final class PoiListItem extends BindableItem {
    public static final int INITIAL_STATE = 0;
    public final Function0<Unit> onClickAction;
    public final Function0<Unit> onTertiaryAction;
    public final DrawableValue trailingIcon;
    public final Poi poi;
    public final boolean showDivider;
    public final PoiListItem.LongClickAction longClickAction;
    public final Lazy uiModel;
    public final DimensionValue paddingStart;

    // Each set bit of defaultMask makes the matching argument take its default value.
    public PoiListItem(Poi poi, int i, LongClickAction longClickAction, DimensionValue dimensionValue, boolean z, DrawableValue drawableValue, Function0 clickAction, Function0 onTertiaryAction, int defaultMask) {
        // Example: defaultMask 0x2 | 0x8 = 10 resets the subtext type to 1 and the padding to
        // margin_normal while keeping the other passed values. Bits 0x1 and 0x80 are not checked,
        // so poi and onTertiaryAction always come from the arguments.
        if ((defaultMask & 2) != 0) {
            i = 1;
        }
        if ((defaultMask & 4) != 0) {
            longClickAction = null;
        }
        if ((defaultMask & 8) != 0) {
            dimensionValue = new DimensionValue.ResourceDimension(R.dimen.margin_normal);
        }
        boolean showDivider = (defaultMask & 0x10) != 0 ? false : z;
        DrawableValue trailingIcon = (defaultMask & 0x20) != 0 ? null : drawableValue;
        Function0 onClickAction = (defaultMask & 0x40) != 0 ? null : clickAction;
        this.poi = poi;
        this.longClickAction = longClickAction;
        this.paddingStart = dimensionValue;
        this.showDivider = showDivider;
        this.trailingIcon = trailingIcon;
        this.onClickAction = onClickAction;
        this.onTertiaryAction = onTertiaryAction;
        // The provider captures this, so it has to be created after the fields it reads are
        // assigned; it runs when getUiModel first reads the lazy.
        this.uiModel = AppUtils.unsynchronizedLazy(new PoiItemUiModelProvider(this, i));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // Builds the row data of both items if it is not built yet and compares it, so rows for
        // different Poi objects with the same displayed content count as unchanged.
        return other instanceof PoiListItem ? Intrinsics.areEqual(((PoiListItem) other).getUiModel(), getUiModel()) : equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        // Identity for diffing is Poi equality, so a row with the same Poi but different padding,
        // divider or trailing icon is the same item with changed content.
        return other instanceof PoiListItem ? Intrinsics.areEqual(((PoiListItem) other).poi, this.poi) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        AbstractInfoBinding abstractInfoBinding = (AbstractInfoBinding) viewBinding;
        abstractInfoBinding.setItem(getUiModel());
        // Taps on the whole row always go to onTertiaryAction; the right icon only gets a listener
        // when onClickAction is set.
        abstractInfoBinding.getRoot().setOnClickListener(v -> this.onTertiaryAction.invoke());
        if (this.onClickAction != null) {
            abstractInfoBinding.rightIcon.setOnClickListener(v -> this.onClickAction.invoke());
        }
        if (this.longClickAction != null) {
            abstractInfoBinding.getRoot().setOnLongClickListener(new PoiLongClickListener(this));
        } else {
            // Clearing the long-click listener matters because bound views are reused; without it,
            // a row with no long-click action would keep a previous row's listener.
            abstractInfoBinding.getRoot().setOnLongClickListener(null);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // Binds the layout already inflated from getLayout; the cast assumes that layout's
        // generated binding is an AbstractInfoBinding.
        AbstractInfoBinding abstractInfoBinding = (AbstractInfoBinding) DataBindingUtil.bind(view);
        return abstractInfoBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.list_icon_text_subtext_distance;
    }

    public final ListContentIconTextItemData getUiModel() {
        return (ListContentIconTextItemData) this.uiModel.getValue();
    }

    /**
     * Two variants: NormalLongClickAction runs a callback, and PopupMenuLongClickAction shows a
     * menu of items; both compare by their single field.
     */
    public interface LongClickAction {
        final class NormalLongClickAction implements LongClickAction {
            public final Function0<Unit> longClickActionCallback;

            public NormalLongClickAction(Function0<Unit> longClickActionCallback) {
                this.longClickActionCallback = longClickActionCallback;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NormalLongClickAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.longClickActionCallback, ((NormalLongClickAction) obj).longClickActionCallback);
            }

            @Override
            public final int hashCode() {
                return this.longClickActionCallback.hashCode();
            }

            @Override
            public final String toString() {
                return "Normal(longClickAction=" + this.longClickActionCallback + ")";
            }
        }

        final class PopupMenuLongClickAction implements LongClickAction {
            public final List<PopupMenuItem> popupMenuItems;

            public PopupMenuLongClickAction(List<PopupMenuItem> list) {
                this.popupMenuItems = list;
            }

            @Override
            public final String toString() {
                return "PopupMenu(popupMenuItemList=" + this.popupMenuItems + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PopupMenuLongClickAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.popupMenuItems, ((PopupMenuLongClickAction) obj).popupMenuItems);
            }

            @Override
            public final int hashCode() {
                return this.popupMenuItems.hashCode();
            }
        }
    }
}
