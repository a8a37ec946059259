/*
 * Shows one transport leg of an original route as a Groupie list row. Its ui model is built lazily
 * from the leg, its departure and arrival points, fare display type, fares and train charge
 * selection, and is shared by bind and the content diff. Each bind wires three click areas to the
 * three callbacks through ClickDispatcher type 0 and OriginalRouteClickListener types 0 and 1.
 */
package transportation.originalroute.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.OriginalRouteMoveSectionTransportBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * List item of transport icon and info
 */
public final class OriginalRouteTransportItem extends BindableItem {
    /**
     * Row identity for isSameAs; equal indexes mean the same row even if the leg changed.
     */
    public final int sectionIndex;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Run from the extra info area through ClickDispatcher type 0.
     */
    public final Function0<Unit> onTransportClick;
    public final Function0<Unit> onFirstClick;
    public final Function0<Unit> onSecondClick;
    /**
     * Holds the builder until first read; it keeps the constructor's section, points, fares and
     * selection, none of which is stored in a field.
     */
    public final Lazy uiModel$delegate;

    /**
     * Only section and fareDisplayType are checked here; the points, fares, selection, owner and
     * callbacks are stored or captured as given, null or not.
     */
    public OriginalRouteTransportItem(final int sectionIndex, final OriginalRouteSection.MoveSection.Transport section, final OriginalRouteSection.PointSection departureSection, final OriginalRouteSection.PointSection arrivalSection,  final FareDisplayType fareDisplayType, final List<OriginalRouteFare> fares, final OriginalRouteTrainChargeSelection trainChargeSelection, LifecycleOwner lifecycleOwner, Function0<Unit> onTransportClick, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick) {
        super();
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        this.sectionIndex = sectionIndex;
        this.lifecycleOwner = lifecycleOwner;
        this.onTransportClick = onTransportClick;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<OriginalRouteMoveSectionTransportUiModel>() {
            @Override
            public final OriginalRouteMoveSectionTransportUiModel invoke() {
                // The fourth argument is always false from this item.
                return OriginalRouteMoveSectionTransportUiModel.Companion.createTransportUiModel(section, departureSection, arrivalSection, false, fareDisplayType, fares, trainChargeSelection);
            }
        });
    }

    /**
     * Every call returns the same model once the first call has built it.
     */
    public final OriginalRouteMoveSectionTransportUiModel getUiModel() {
        return (OriginalRouteMoveSectionTransportUiModel) this.uiModel$delegate.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof OriginalRouteTransportItem) {
            // The two ui models are compared with equals, and both are built
            // here if not yet accessed.
            return Intrinsics.areEqual(((OriginalRouteTransportItem) other).getUiModel(), getUiModel());
        }
        // Items of other types fall back to equals.
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Transport and walk rows with the same index are never the same row, since the type must
        // match first.
        return (other instanceof OriginalRouteTransportItem) && ((OriginalRouteTransportItem) other).sectionIndex == sectionIndex;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_original_route_move_section_transport_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        OriginalRouteMoveSectionTransportBinding binding = (OriginalRouteMoveSectionTransportBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Set on every bind, so a recycled view shows this item's model rather than the one bound
        // before.
        binding.setViewModel(getUiModel());
        binding.setLifecycleOwner(lifecycleOwner);
        // All three listeners are created fresh on every bind and hold this item, so a recycled
        // view always dispatches to the item bound last. actionButton runs onFirstClick,
        // extraInfoLayout runs onTransportClick, and sydeLiaView's root runs onSecondClick.
        binding.actionButton.setOnClickListener(new OriginalRouteClickListener(this, 0));
        binding.extraInfoLayout.setOnClickListener(new ClickDispatcher(this, 0));
        binding.sydeLiaView.getRoot().setOnClickListener(new OriginalRouteClickListener(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws if binding the view yields null.
        OriginalRouteMoveSectionTransportBinding binding = (OriginalRouteMoveSectionTransportBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
