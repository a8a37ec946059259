/*
 * Shows one point of an original route as a Groupie list row bound through data binding. Its ui
 * model is built lazily from the point and its neighbouring move sections on the first getUiModel
 * call, then reused by bind and by the diff checks, which identify rows by section index.
 */
package transportation.originalroute.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.TransportationRouteItemBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRoutePointSectionItem extends BindableItem {
    
    public static final int VIEW_TYPE = 0;

    /**
     * Row identity for isSameAs: two point rows with equal indexes count as the same row even when
     * their content differs.
     */
    public final int sectionIndex;
    /**
     * May be null; when null the divider gets no click listener.
     */
    public final OriginalRouteSection.MoveSection section;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onDetailClick;
    public final Function0<Unit> onEditClick;
    /**
     * Holds the model builder until first read; the builder keeps the constructor's points and
     * moves, including previousMove, nextMove and lastMove, which no field stores.
     */
    public final Lazy uiModel$delegate;

    public OriginalRoutePointSectionItem(final int sectionIndex, final OriginalRouteSection.PointSection pointSection, final OriginalRouteSection.MoveSection previousMove, final OriginalRouteSection.MoveSection nextMove, final OriginalRouteSection.MoveSection section, final OriginalRouteSection.MoveSection lastMove, LifecycleOwner lifecycleOwner, Function0<Unit> onDetailClick, Function0<Unit> onEditClick) {
        this.sectionIndex = sectionIndex;
        this.section = section;
        this.lifecycleOwner = lifecycleOwner;
        this.onDetailClick = onDetailClick;
        this.onEditClick = onEditClick;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<OriginalRoutePointSectionItemUiModel>() {
            @Override
            public final OriginalRoutePointSectionItemUiModel invoke() {
                // The last argument is always false from this item.
                return OriginalRoutePointSectionItemUiModel.Companion.create(pointSection, previousMove, nextMove, section, lastMove, false);
            }
        });
    }

    public final OriginalRoutePointSectionItemUiModel getUiModel() {
        return (OriginalRoutePointSectionItemUiModel) this.uiModel$delegate.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof OriginalRoutePointSectionItem) {
            // Compares the two models by reference rather than with equals, and reading them
            // builds either one not yet built.
            return ((OriginalRoutePointSectionItem) other).getUiModel() == getUiModel();
        }
        // Any other item type falls back to equals.
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof OriginalRoutePointSectionItem) && ((OriginalRoutePointSectionItem) other).sectionIndex == sectionIndex;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_original_route_point_section_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TransportationRouteItemBinding binding = (TransportationRouteItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(getUiModel());
        // The action button's listener is another package's ClickDispatcher with type 4, set on
        // every bind.
        binding.actionButton.setOnClickListener(new app.route.summary2.ClickDispatcher(this, 4));
        // The divider listener is set or cleared on each bind, so a recycled view never keeps the
        // detail click of a row bound before it.
        if (section == null) {
            binding.dividerView.setOnClickListener(null);
        } else {
            binding.dividerView.setOnClickListener(new ClickDispatcher(this, 2));
        }
        binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Checks that binding the view gave a non-null binding and throws if it did not.
        TransportationRouteItemBinding binding = (TransportationRouteItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
