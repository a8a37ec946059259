/*
 * Groupie card item for one original route. It binds the route's title, start time and sections
 * through a HorizontalScrollBinding, wires a click on the card and a touch listener on its scroll
 * view, and sizes the card from the screen width. Its UI model is derived lazily from the route by
 * UiModelFactory, and diffing compares those models.
 */
package app.timetable3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSectionsAndMemo;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.AppUtils;
import app.databinding2.HorizontalScrollBinding;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import transportation.originalroute.ui.ClickDispatcher;
import transportation.originalroute.ui.RouteItemTouchListener;

import java.util.Objects;

public final class TopOriginalRouteCardItem extends BindableItem {
    public static final Companion Companion = new Companion();
    public final int screenWidth;
    /**
     * Supplied by the creator; TopOriginalDraveTiaItem passes an IndexSelectionAction that carries
     * the card's position.
     */
    public final Function0<Unit> onCardClick;
    public final Lazy uiModel;

    public static final class Companion {
    }

    public TopOriginalRouteCardItem(int screenWidth, OriginalRoute originalRoute, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(originalRoute, "originalRoute");
        this.screenWidth = screenWidth;
        this.onCardClick = function0;
        // The UI model is built on first use rather than here, and the same instance is reused on
        // every later bind.
        this.uiModel = AppUtils.unsynchronizedLazy(new UiModelFactory(originalRoute));
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        HorizontalScrollBinding horizontalScrollBinding = (HorizontalScrollBinding) viewBinding;
        Intrinsics.checkNotNullParameter(horizontalScrollBinding, "binding");
        horizontalScrollBinding.setViewModel((TopOriginalRouteCardItemUiModel) this.uiModel.getValue());
        horizontalScrollBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 5));
        // Fresh float and boolean holders are made on each bind and shared only with this bind's
        // touch listener, so touch state never carries over from an earlier binding of the view.
        Ref.FloatRef floatRef = new Ref.FloatRef();
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        horizontalScrollBinding.scrollView.setOnTouchListener(new RouteItemTouchListener(floatRef, booleanRef, this, 2));
        // The card is 85 percent of the screen width, truncated to int: a width of 1000 gives 850.
        horizontalScrollBinding.getRoot().getLayoutParams().width = (int) (((double) this.screenWidth) * 0.85d);
        // Applies the pending data-binding changes now, so the view reflects the new model before
        // it is laid out.
        horizontalScrollBinding.executePendingBindings();
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return HorizontalScrollBinding.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.transportation_timetable_top_original_route_card_item;
    }

    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Every pair of card items matches as the same item, which leaves hasSameContentAs to
        // decide whether a card is rebound.
        return diffableItem instanceof TopOriginalRouteCardItem;
    }

    /**
     * Content is reported equal only when both cards' UI models are equal, so a diff rebinds a
     * card whose route changed.
     */
    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        return diffableItem instanceof TopOriginalRouteCardItem
                && Intrinsics.areEqual(this.uiModel.getValue(), ((TopOriginalRouteCardItem) diffableItem).uiModel.getValue());
    }

    /** Builds the card's UI model from the route on first access. */
    public static final class UiModelFactory extends Lambda implements Function0 {
        public final OriginalRoute route;

        @Override
        public final Object invoke() {
            TopOriginalRouteCardItemUiModel.Companion companion = TopOriginalRouteCardItemUiModel.Companion;
            OriginalRoute originalRoute = this.route;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(originalRoute, "originalRoute");
            OriginalRouteSectionsAndMemo originalRouteSectionsAndMemo;
            // The start time is formatted with the yyyyMMdd_slash pattern into the
            // route_departure_time_with_suffix string; the sections are null when the route has no
            // route data.
            return new TopOriginalRouteCardItemUiModel(originalRoute.getTitle(), UiText.Companion.format(R.string.route_departure_time_with_suffix, CommonUtils.formatZonedDateTime(originalRoute.getStartTime(), DateFormatPattern.yyyyMMdd_slash)), (originalRouteSectionsAndMemo = originalRoute.getRouteData()) != null ? originalRouteSectionsAndMemo.getSections() : null);
        }

        public UiModelFactory(OriginalRoute route) {
            super(0);
            this.route = route;
        }
    }
}
