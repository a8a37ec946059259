/*
 * Groupie row for one POI held in the zenrin field. It binds a ButtonDetailBinding to a
 * PoiDisplayState built lazily from the POI's name, its address name and whether a route POI type
 * was given. Rows are compared only by the zenrin value, for both identity and content, so two
 * rows with equal values count as the same row whatever callbacks they hold. A tap on the whole
 * row runs onSecondaryClick, and the action button is wired through ClickHandler with index 1.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonDetailBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class ZenrinBuildingItem extends BindableItem {
    public static final int Companion;
    public final Poi.Zenrin zenrin;
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    /**
     * Holds the PoiDisplayState built by NameStateInitializer; it is read only in bind, so it is
     * built on the first bind and reused afterwards.
     */
    public final Lazy nameState;

    static {
        Companion = 0;
    }

    public ZenrinBuildingItem(Poi.Zenrin zenrin, RoutePoiType routePoiType, Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick) {
        this.zenrin = zenrin;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        // The local initializer captures routePoiType from the constructor, and only whether it
        // was null survives into the state.
        final class NameStateInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                final Poi.Zenrin poi = ZenrinBuildingItem.this.zenrin;
                final RoutePoiType type = routePoiType;
                Intrinsics.checkNotNullParameter(poi, "poi");
                // hasRoutePoi is true for any non-null route POI type and false for null.
                // PoiDisplayState null-checks name and addressName, so a POI missing either one
                // throws here on first bind.
                return new PoiDisplayState(poi.name, poi.addressName, type != null);
            }

            public NameStateInitializer() {
                super(0);
            }
        }
        nameState = LazyKt.lazy(new NameStateInitializer());
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean isSameItem;
        if (other instanceof ZenrinBuildingItem) {
            // Equality of the zenrin values alone decides the result; for other row types the
            // Groupie base implementation decides.
            isSameItem = Intrinsics.areEqual(((ZenrinBuildingItem)other).zenrin, this.zenrin);
        } else {
            isSameItem = super.hasSameContentAs(other);
        }
        return isSameItem;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean isSameContent;
        if (other instanceof ZenrinBuildingItem) {
            isSameContent = Intrinsics.areEqual(((ZenrinBuildingItem)other).zenrin, this.zenrin);
        } else {
            isSameContent = super.isSameAs(other);
        }
        return isSameContent;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        // The binding must be the ButtonDetailBinding created by initializeViewBinding; any other
        // binding type fails this cast.
        final ButtonDetailBinding binding2 = (ButtonDetailBinding)binding;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        binding2.setViewModel((PoiDisplayState)this.nameState.getValue());
        // Listeners are set again on every bind, so a recycled view runs this row's callbacks and
        // not those of the row it showed before.
        binding2.getRoot().setOnClickListener(v -> this.onSecondaryClick.invoke());
        binding2.actionButton.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null result from DataBindingUtil.bind fails the Kotlin null check with an exception
        // instead of reaching Groupie.
        final ButtonDetailBinding bind = (ButtonDetailBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_search_result_building_list_item;
    }
}
