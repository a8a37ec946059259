/*
 * Groupie list row for a bicycle move section of an original route. The constructor only captures
 * its inputs. The shared bicycle factory builds the display model on the first getUiModel call and
 * caches it, and both diffing and binding read that cached model. isSameAs decides row identity by
 * itemId, while hasSameContentAs compares models, so a row with the same id but a changed time,
 * distance or memo is rebound.
 */
package transportation.originalroute.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import kotlin.Lazy;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.OriginalRouteMoveSectionBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteMoveSectionBicycleItem extends BindableItem {

    public static final int ITEM_TYPE = 0;
    /**
     * Handed to the binding so observable expressions in the layout follow this owner's lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onSectionClick;
    public final int itemId;
    /**
     * Kotlin Lazy around the factory call. Because creation is deferred, the factory's
     * IllegalArgumentException for a missing departure or arrival time surfaces on the first diff
     * or bind, not at construction.
     */
    public final Lazy uiModel;

    public OriginalRouteMoveSectionBicycleItem(int itemId, OriginalRouteSection.MoveSection.Bicycle section, OriginalRouteSection.PointSection previousPoint, OriginalRouteSection.PointSection nextPoint, LifecycleOwner lifecycleOwner, Function0<Unit> onSectionClick) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.itemId = itemId;
        this.lifecycleOwner = lifecycleOwner;
        this.onSectionClick = onSectionClick;
        this.uiModel = AppUtils.unsynchronizedLazy(new Function0() {
            @Override 
            public Object invoke() {
                // Always passes false for isEditMemoScreen, so models built for this row never
                // carry the edit-memo flag.
                return OriginalRouteMoveSectionBicycleUiModel.Companion.create(section, previousPoint, nextPoint, false);
            }
        });
    }

    public final OriginalRouteMoveSectionBicycleUiModel getUiModel() {
        return (OriginalRouteMoveSectionBicycleUiModel) this.uiModel.getValue();
    }

    @Override 
    public int getLayout() {
        return R.layout.transportation_original_route_move_section_bicycle_item;
    }

    @Override 
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Two bicycle rows match in content when their models are equal.
        if (diffableItem instanceof OriginalRouteMoveSectionBicycleItem) {
            return Intrinsics.areEqual(((OriginalRouteMoveSectionBicycleItem) diffableItem).getUiModel(), getUiModel());
        }
        // Only reached for items of another type, where it falls back to this item's own equals.
        return equals(diffableItem);
    }

    @Override 
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        return (diffableItem instanceof OriginalRouteMoveSectionBicycleItem) && ((OriginalRouteMoveSectionBicycleItem) diffableItem).itemId == this.itemId;
    }

    @Override 
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The non-null check fails immediately if binding the inflated view yields no binding
        // object.
        OriginalRouteMoveSectionBinding binding = (OriginalRouteMoveSectionBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override 
    public void bind(ViewBinding viewBinding, int position) {
        OriginalRouteMoveSectionBinding binding = (OriginalRouteMoveSectionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setItem(getUiModel());
        binding.setLifecycleOwner(this.lifecycleOwner);
        // The click goes through a ClickForwarder given this item and the constant 28;
        // onSectionClick is not called directly here.
        binding.actionButton.setOnClickListener(new ClickForwarder(this, 28));
    }
}
