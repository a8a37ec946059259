/*
 * Shows one walk leg of an original route, between a departure and an arrival point, as a Groupie
 * list row whose action button runs onClick through ClickDispatcher type 1. Its ui model is built
 * lazily from the two points and the memo flag, and rows are identified by section index.
 */
package transportation.originalroute.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.ButtonTextBaseBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item of transport icon and info for walk section
 */
public final class OriginalRouteWalkItem extends BindableItem {

    public static final int VIEW_TYPE = 0;

    /**
     * Row identity for isSameAs; equal indexes count as the same walk row.
     */
    public final int sectionIndex;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Decides the row's colours through the model: true gives the yellow set, false the default
     * set.
     */
    public final boolean isCreatedMemo;
    public final Function0<Unit> onClick;
    public final Lazy uiModel$delegate;

    /**
     * No argument is null-checked here; the two points are checked only when the model is first
     * built, where a null throws.
     */
    public OriginalRouteWalkItem(final int sectionIndex, final OriginalRouteSection.PointSection departureSection, final OriginalRouteSection.PointSection arrivalSection, LifecycleOwner lifecycleOwner, boolean isCreatedMemo, Function0<Unit> onClick) {
        this.sectionIndex = sectionIndex;
        this.lifecycleOwner = lifecycleOwner;
        this.isCreatedMemo = isCreatedMemo;
        this.onClick = onClick;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<OriginalRouteWalkUiModel>() {
            @Override
            public final OriginalRouteWalkUiModel invoke() {
                // Throws if the departure point has no departure time or the arrival point no
                // arrival time; this happens on the first getUiModel call, not in the constructor.
                return OriginalRouteWalkUiModel.Companion.create(departureSection, arrivalSection, false, isCreatedMemo);
            }
        });
    }

    public final OriginalRouteWalkUiModel getUiModel() {
        return (OriginalRouteWalkUiModel) this.uiModel$delegate.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof OriginalRouteWalkItem) {
            // The lazily built models are compared with equals. Other item types fall back to
            // equals.
            return Intrinsics.areEqual(((OriginalRouteWalkItem) other).getUiModel(), getUiModel());
        }
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the index is compared, so a walk row whose points changed keeps its identity and is
        // then checked by hasSameContentAs.
        return (other instanceof OriginalRouteWalkItem) && ((OriginalRouteWalkItem) other).sectionIndex == sectionIndex;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_original_route_move_section_walk_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ButtonTextBaseBinding binding = (ButtonTextBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getUiModel());
        binding.setLifecycleOwner(lifecycleOwner);
        // A fresh dispatcher per bind holds this item, so a recycled button runs the onClick of
        // the item bound last.
        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws if binding the view yields null.
        ButtonTextBaseBinding binding = (ButtonTextBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
