/*
 * Presents one saved route as a tappable list row. The title, the start date formatted as a
 * departure label and the route's sections go into an OriginalRouteListItemUiModel, which is built
 * on first use. bind pushes that model into an OriginalRouteBinding and installs a kind-1
 * RouteItemTouchListener on the horizontal scroll view, which calls onTap only for a touch
 * released without horizontal movement. Rows are identified by route key, and their content by key
 * plus model.
 */
package transportation.originalroute.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.OriginalRouteBinding;
import app.dateformat.DateFormatPattern;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.poi.result.ClickForwarder;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSectionsAndMemo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class OriginalRouteListItem extends BindableItem {
	public static final int viewType;
	public final OriginalRoute originalRoute;
	/**
	 * Invoked by the touch listener on a release that was not a drag.
	 */
	public final Function0<Unit> onTap;
	public final Lazy uiModelLazy;

	public final OriginalRouteListItemUiModel getUiModel() {
		return (OriginalRouteListItemUiModel) this.uiModelLazy.getValue();
	}

	public OriginalRouteListItem(OriginalRoute originalRoute, Function0<Unit> onTap) {
		Intrinsics.checkNotNullParameter(originalRoute, "originalRoute");
		this.originalRoute = originalRoute;
		this.onTap = onTap;
		final class UiModelInitializer extends Lambda implements Function0 {
			@Override
			public final OriginalRouteListItemUiModel invoke() {
				OriginalRoute route = OriginalRouteListItem.this.originalRoute;
				OriginalRouteSectionsAndMemo routeData = route.getRouteData();
				// The date comes from route.getStartTime() rather than from the first section. The
				// sections may be null when the route has no route data.
				return new OriginalRouteListItemUiModel(route.getTitle(),
						UiText.Companion.format(R.string.route_departure_time_with_suffix,
								CommonUtils.formatZonedDateTime(route.getStartTime(), DateFormatPattern.yyyyMMdd_slash)),
						routeData != null ? routeData.getSections() : null);
			}

			public UiModelInitializer() {
				super(0);
			}
		}

		// Deferred until getUiModel is first called and cached afterwards. Every input is a final
		// field, so the cache cannot go stale.
		this.uiModelLazy = AppUtils.unsynchronizedLazy(new UiModelInitializer());
	}

	@Override
	public void bind(ViewBinding binding, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		OriginalRouteBinding originalRouteBinding = (OriginalRouteBinding) binding;
		originalRouteBinding.setViewModel(this.getUiModel());
		originalRouteBinding.getRoot().setOnClickListener(new ClickForwarder(this, 27));
		// Fresh on each bind, so a gesture's start X and drag flag never leak from the item
		// previously bound to this view.
		FloatRef downX = new FloatRef();
		BooleanRef isDragging = new BooleanRef();
		// Kind 1 makes the shared listener cast its owner to OriginalRouteListItem, so the kind
		// and this owner have to match.
		originalRouteBinding.scrollView.setOnTouchListener(new RouteItemTouchListener(downX, isDragging, this, 1));
		// Forces the bound values onto the views now, before the row is drawn.
		originalRouteBinding.executePendingBindings();
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		if (other instanceof OriginalRouteListItem) {
			// The same key alone makes the row the same item, but equal content also needs an
			// equal model; for example, a changed title or start time triggers a rebind.
			return Intrinsics.areEqual(((OriginalRouteListItem) other).getUiModel(), this.getUiModel()) && Intrinsics.areEqual(((OriginalRouteListItem) other).originalRoute.getKey(), this.originalRoute.getKey());
		} else {
			return false;
		}
	}

	@Override
	public boolean isSameAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof OriginalRouteListItem && Intrinsics.areEqual(((OriginalRouteListItem) other).originalRoute.getKey(), this.originalRoute.getKey());
	}

	@Override
	public int getLayout() {
		return R.layout.transportation_original_route_list_item;
	}

	@Override
	public ViewBinding initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return OriginalRouteBinding.bind(view);
	}

	static {
		viewType = 0;
	}

}
