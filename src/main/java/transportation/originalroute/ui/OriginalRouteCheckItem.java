/*
 * Wraps one OriginalRoute as a checkable row in a Groupie list. The route's title, its sections
 * (when route data exists) and the checked flag are packed into an
 * OriginalRouteListCheckItemUiModel, which is built on the first getUiModel call. bind pushes that
 * model into a CheckableScrollBinding and gives the horizontal scroll view a kind-0
 * RouteItemTouchListener, which calls onTap only for a touch that ends without horizontal
 * movement. isSameAs matches rows by route key, and hasSameContentAs also compares the models, so
 * a change of checked state redraws the row in place.
 */
package transportation.originalroute.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.CheckableScrollBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;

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

public final class OriginalRouteCheckItem extends BindableItem {
	public static final int viewType;
	public final OriginalRoute originalRoute;
	public final boolean isChecked;
	/**
	 * Called by RouteItemTouchListener when a touch on the scroll view ends with ACTION_UP and no
	 * horizontal movement.
	 */
	public final Function0<Unit> onTap;
	public final Lazy uiModelLazy;

	public final OriginalRouteListCheckItemUiModel getUiModel() {
		return (OriginalRouteListCheckItemUiModel) this.uiModelLazy.getValue();
	}

	public OriginalRouteCheckItem(OriginalRoute originalRoute, boolean isChecked, Function0<Unit> onTap) {
		Intrinsics.checkNotNullParameter(originalRoute, "originalRoute");
		this.originalRoute = originalRoute;
		this.isChecked = isChecked;
		this.onTap = onTap;
		final class UiModelInitializer extends Lambda implements Function0 {
			@Override
			public final OriginalRouteListCheckItemUiModel invoke() {
				OriginalRoute route = OriginalRouteCheckItem.this.originalRoute;
				boolean checked = OriginalRouteCheckItem.this.isChecked;
				OriginalRouteSectionsAndMemo routeData = route.getRouteData();
				return new OriginalRouteListCheckItemUiModel(route.getTitle(), routeData != null ? routeData.getSections() : null, checked);
			}

			public UiModelInitializer() {
				super(0);
			}
		}

		// The model is built on the first getUiModel call, from bind or the diff checks, not here,
		// and is reused afterwards. Every input is a final field, so the cached model stays in
		// step with the item.
		this.uiModelLazy = AppUtils.unsynchronizedLazy(new UiModelInitializer());
	}

	@Override
	public void bind(ViewBinding binding, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		CheckableScrollBinding checkableScrollBinding = (CheckableScrollBinding) binding;
		checkableScrollBinding.setViewModel(this.getUiModel());
		checkableScrollBinding.getRoot().setOnClickListener(new ClickForwarder(this, 26));
		// New holders on each bind for the gesture's start X and drag flag. Every event of this
		// listener shares them, and none of this state carries over when the view is rebound to
		// another item.
		FloatRef downX = new FloatRef();
		BooleanRef isDragging = new BooleanRef();
		checkableScrollBinding.scrollView.setOnTouchListener(new RouteItemTouchListener(downX, isDragging, this, 0));
		// Rows are recycled, so the scroll view could keep the horizontal offset of the item it
		// showed before; this puts it back at the start.
		checkableScrollBinding.scrollView.scrollTo(0, 0);
		// Applies the new view model at once rather than on the next frame, so a recycled view
		// does not show the previous route.
		checkableScrollBinding.executePendingBindings();
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		// The model already contains the checked flag, so toggling a check makes this false and
		// the row is rebound; the key comparison repeats the isSameAs rule.
		if (other instanceof OriginalRouteCheckItem && Intrinsics.areEqual(this.getUiModel(), ((OriginalRouteCheckItem) other).getUiModel()) && Intrinsics.areEqual(this.originalRoute.getKey(), ((OriginalRouteCheckItem) other).originalRoute.getKey())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isSameAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		return other instanceof OriginalRouteCheckItem && Intrinsics.areEqual(this.originalRoute.getKey(), ((OriginalRouteCheckItem) other).originalRoute.getKey());
	}

	@Override
	public int getLayout() {
		return R.layout.transportation_original_route_list_check_item;
	}

	@Override
	public ViewBinding initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		return CheckableScrollBinding.bind(view);
	}

	static {
		viewType = 0;
	}

}
