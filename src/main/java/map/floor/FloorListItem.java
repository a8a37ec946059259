/*
 * Represents one floor as a row in a Groupie list, holding the floor data, whether that row is
 * selected and a click callback. On first bind the row's label and colours are built by
 * UiModelFactory and cached in the Lazy for the rest of the item's life. bind hands that model to
 * the data binding and routes title clicks to the callback. The diff methods match rows by floor
 * ID, and isSameAs also compares the selection flag.
 */
package map.floor;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.common.AppUtils;
import app.text.ColorValue;
import app.ui.binding2.TitleBindingBase;

import com.xwray.groupie.Item;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import kotlin.Pair;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FloorListItem extends BindableItem {
    public static final int $stable;
    public final NTFloorData floor;
    public final boolean selected;
    public final Function0<Unit> onClick;
    /**
     * Built from floor and selected, which are both final, so a cached model can never fall out of
     * step with the item.
     */
    public final Lazy uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new UiModelFactory());

    static {
        $stable = 0;
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // A row is the same item only when both floor ID and selection match; otherwise it falls
        // back to equals. Example: floor 3 selected against floor 3 unselected fails the first
        // clause, so the diff treats it as a replaced row rather than an updated one.
        return (diffableItem instanceof FloorListItem && ((FloorListItem) diffableItem).floor.getFloorID() == this.floor.getFloorID() && ((FloorListItem) diffableItem).selected == this.selected) || equals(diffableItem);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        // The cast assumes map_floor_list_item is a data-binding layout whose generated binding is
        // a TitleBindingBase.
        TitleBindingBase titleBindingBase = (TitleBindingBase) viewBinding;
        titleBindingBase.setViewModel((FloorListItemUiModel) this.uiModel$delegate.getValue());
        // Views are recycled between items, so the listener is set on every bind to point at this
        // item's callback.
        titleBindingBase.titleView.setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind yields null for a view that is not a data-binding layout, and the
        // check below then throws.
        TitleBindingBase binding = (TitleBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.map_floor_list_item;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Selection is not compared here because isSameAs already separates rows whose selection
        // differs.
        return (diffableItem instanceof FloorListItem && ((FloorListItem) diffableItem).floor.getFloorID() == this.floor.getFloorID()) || super.hasSameContentAs(diffableItem);
    }

    public FloorListItem(NTFloorData nTFloorData, boolean z, Function0<Unit> function0) {
        this.floor = nTFloorData;
        this.selected = z;
        this.onClick = function0;
    }

    final class UiModelFactory extends Lambda<FloorListItemUiModel> implements Function0<FloorListItemUiModel> {

        UiModelFactory() {
            super(0);
        }

        @Override
        public final FloorListItemUiModel invoke() {
            FloorListItemUiModel.Companion companion = FloorListItemUiModel.Companion;
            FloorListItem floorListItem = FloorListItem.this;
            NTFloorData nTFloorData = floorListItem.floor;
            boolean selected = floorListItem.selected;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(nTFloorData, "floor");
            // Text color and background color attribute for the selected or unselected state
            Pair pair;
            if (selected) {
                ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(R.color.white);
                Integer integer = R.attr.colorPrimary;
                pair = new Pair<>(resourceColor, integer);
            } else {
                ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
                Integer integer = R.attr.colorSurface;
                pair = new Pair<>(attributeColor, integer);
            }
            // First is the text colour. It is a resource colour when selected and a theme
            // attribute otherwise.
            ColorValue textColor = (ColorValue) pair.getFirst();
            int backgroundAttr = ((Number) pair.getSecond()).intValue();
            String floorName = nTFloorData.getFloorName();
            // A null floor name throws here instead of producing a row with no label.
            Intrinsics.checkNotNullExpressionValue(floorName, "floor.floorName");
            // The background is always resolved from a theme attribute, unlike the text colour.
            ColorValue.AttributeColor backgroundColor = new ColorValue.AttributeColor(backgroundAttr);
            return new FloorListItemUiModel(floorName, textColor, backgroundColor);
        }
    }
}
