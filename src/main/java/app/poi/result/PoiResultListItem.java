/*
 * Groupie row for one POI that binds a RouteSummaryBinding to a lazily built PoiItem and wires
 * three click targets. Diffing compares rows only by their poi, for both identity and content. Two
 * rows holding equal POIs therefore count as the same, unchanged row even when their search type,
 * route type or flags differ. The root layout and the action button go to PoiResultClickListener
 * with indices 0 and 1, and the icon goes to ClickHandler with index 2.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.RouteSummaryBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class PoiResultListItem extends BindableItem {
    public static final int Companion;
    public final Poi poi;
    public final PoiResultCallbacks actions;
    /**
     * Holds the PoiItem produced by PoiResultViewModelProvider; it is read only in bind.
     */
    public final Lazy state;

    static {
        Companion = 0;
    }

    public PoiResultListItem(Poi poi, PoiSearchType searchType, RoutePoiType routePoiType, Boolean flag, boolean forceRefresh, PoiResultCallbacks actions) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        this.poi = poi;
        this.actions = actions;
        // The PoiItem is built on first bind from the arguments captured here, not re-created on
        // later binds.
        this.state = LazyKt.lazy(new PoiResultViewModelProvider(this, searchType, routePoiType, flag, forceRefresh));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // When the other item is a different row type, the decision falls back to the Groupie base
        // implementation.
        return other instanceof PoiResultListItem ? Intrinsics.areEqual(((PoiResultListItem)other).poi, this.poi) : super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof PoiResultListItem ? Intrinsics.areEqual(((PoiResultListItem)other).poi, this.poi) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        // The binding must be the RouteSummaryBinding created by initializeViewBinding; any other
        // binding type fails this cast.
        final RouteSummaryBinding binding2 = (RouteSummaryBinding)binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        binding2.setViewModel((PoiItem)this.state.getValue());
        // Listeners are set again on every bind, so a recycled view calls back into this row and
        // not the row it showed before.
        binding2.mRootLayout.setOnClickListener(new PoiResultClickListener(this, 0));
        binding2.mIconView.setOnClickListener(new ClickHandler(this, 2));
        binding2.mActionButton.setOnClickListener(new PoiResultClickListener(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null result from DataBindingUtil.bind fails the Kotlin null check with an exception
        // instead of reaching Groupie.
        final RouteSummaryBinding bind = (RouteSummaryBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_result_list_item;
    }
}
