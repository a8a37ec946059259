/*
 * Groupie list row for a car move section, built like the bicycle row. The constructor captures
 * the inputs, and the car display model is created on the first getUiModel call and then cached.
 * That model is built from the section, its neighbouring points, the taxi fare divisor choice, the
 * taxi flag and the regulation type. The bound card receives that model and this item's lifecycle
 * owner, and the action button and the whole card get separate click handlers.
 */
package transportation.originalroute.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import kotlin.Lazy;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.InfoCardBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;
import app.route.summary2.ClickDispatcher;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteMoveSectionCarItem extends BindableItem {

    public static final int ITEM_TYPE = 0;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Route and fare callbacks are kept for the click handlers attached in bind; nothing in this
     * class calls them directly.
     */
    public final Function0<Unit> onRouteClick;
    public final Function0<Unit> onFareClick;
    public final int itemId;
    /**
     * Created lazily and cached, so any failure inside the car factory appears on the first diff
     * or bind rather than in the constructor.
     */
    public final Lazy uiModel;

    public OriginalRouteMoveSectionCarItem(int itemId, OriginalRouteSection.MoveSection.Car car, OriginalRouteSection.PointSection previousPoint, OriginalRouteSection.PointSection nextPoint, TaxiFareDivisorSelection taxiFareDivisorSelection, boolean isTaxi, CarRegulationType carRegulationType, LifecycleOwner lifecycleOwner, Function0<Unit> onRouteClick, Function0<Unit> onFareClick) {
        this.itemId = itemId;
        this.lifecycleOwner = lifecycleOwner;
        this.onRouteClick = onRouteClick;
        this.onFareClick = onFareClick;
        this.uiModel = AppUtils.unsynchronizedLazy(new Function0() {
            @Override 
            public Object invoke() {
                return OriginalRouteMoveSectionCarUiModel.Companion.create(car, previousPoint, nextPoint, taxiFareDivisorSelection, isTaxi, carRegulationType, false);
            }
        });
    }

    public final OriginalRouteMoveSectionCarUiModel getUiModel() {
        return (OriginalRouteMoveSectionCarUiModel) this.uiModel.getValue();
    }

    @Override 
    public int getLayout() {
        return R.layout.transportation_original_route_move_section_car_item;
    }

    @Override 
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content matches when the other row is a car row with an equal model; otherwise it falls
        // back to plain equals.
        return (diffableItem instanceof OriginalRouteMoveSectionCarItem && Intrinsics.areEqual(((OriginalRouteMoveSectionCarItem) diffableItem).getUiModel(), getUiModel())) || equals(diffableItem);
    }

    @Override 
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Unlike the bicycle row, a non-car item or a different itemId does not simply return
        // false but defers to the base class identity rule.
        return ((diffableItem instanceof OriginalRouteMoveSectionCarItem) && ((OriginalRouteMoveSectionCarItem) diffableItem).itemId == this.itemId) || super.isSameAs(diffableItem);
    }

    @Override 
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InfoCardBinding infoCardBinding = (InfoCardBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(infoCardBinding, "bind(view)");
        return infoCardBinding;
    }

    @Override 
    public void bind(ViewBinding viewBinding, int position) {
        InfoCardBinding binding = (InfoCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setViewModel(getUiModel());
        binding.setLifecycleOwner(this.lifecycleOwner);
        // The action button and the root layout get different handlers, a ClickDispatcher with 3
        // and a ClickForwarder with 29, both given this item.
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.rootLayout.setOnClickListener(new ClickForwarder(this, 29));
    }
}
