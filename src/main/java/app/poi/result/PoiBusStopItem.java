/*
 * List row for a bus-stop POI in the result sheet, built on Groupie's view-binding item. It
 * derives a name-and-address display object from the POI once and binds it to the row layout. The
 * row container gets a ClickHandler with case 0, which calls onItemClick. Items compare equal by
 * POI, so list diffing treats two rows for the same POI as one unchanged item.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import app.binding.LabelRowBinding;
import app.common.AppUtils;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;


import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class PoiBusStopItem extends BindableItem {
    /**
     * Created on the first getValue, not in the constructor. PoiDisplayData throws if the POI's
     * name or address name is null, so that failure shows up at the first bind.
     */
    public final Lazy displayData;
    public final Poi poi;
    public final Function0<Unit> onItemClick;

    public PoiBusStopItem(Poi poi, Function0<Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(poi, "poi");
        this.poi = poi;
        this.onItemClick = onItemClick;
        // Builds the display data from the POI on first access.
        final class DisplayDataFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PoiDisplayData.Companion companion = PoiDisplayData.Companion;
                Poi source = PoiBusStopItem.this.poi;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(source, "poi");
                return new PoiDisplayData(source.getName(), source.getAddressName());
            }

            DisplayDataFactory() {
                super(0);
            }
        }
        this.displayData = AppUtils.unsynchronizedLazy(new DisplayDataFactory());
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both identity and content come down to POI equality; other item types defer to the base
        // class content check.
        return other instanceof PoiBusStopItem ? Intrinsics.areEqual(((PoiBusStopItem) other).poi, this.poi) : super.hasSameContentAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof PoiBusStopItem ? Intrinsics.areEqual(((PoiBusStopItem) other).poi, this.poi) : super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        LabelRowBinding labelRowBinding = (LabelRowBinding) viewBinding;
        Intrinsics.checkNotNullParameter(labelRowBinding, "binding");
        labelRowBinding.setViewModel((PoiDisplayData) this.displayData.getValue());
        // A new listener is set on every bind, so a recycled view always calls back into the item
        // it currently shows.
        labelRowBinding.container.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind may return null for a view with no binding; the check then throws
        // instead of returning null.
        LabelRowBinding bind = (LabelRowBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.poi_bus_stop_result_sheet_item;
    }
}
