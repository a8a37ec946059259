/*
 * Binds a walking-section model and a click listener to a layout with two included icon-text rows,
 * two buttons and several texts. Setters record dirty bits and request a rebind. executeBindings
 * derives visibility flags from the selected item, pushes texts and child models, and attaches
 * click callbacks on a full invalidation, then runs both child bindings. Clicks come back through
 * onIndexSelected, which calls whichever listener is set at click time. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach both included bindings as well as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import text.search.BindingAdapters;
import ui.list.ListContentIconTextUiModel;
import ui.listeners.IndexClickListener;
import ui.binding.ImageTextDataBinding;
import app.route.ui.RouteMoveWalkItemDelegate;
import app.route.ui.RouteMoveWalkItemUiModel;
import app.text.UiText;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSectionWalkBindingImpl extends RouteSelectBaseBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexMap;

    static {
        // Slot 0, the root, holds two includes of list_content_icon_text, and their bindings land
        // in slots 6 and 7 of the sixteen-slot array.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"list_content_icon_text", "list_content_icon_text"}, new int[]{6, 7}, new int[]{R.layout.list_content_icon_text, R.layout.list_content_icon_text});
        // Ids of views with no binding expression are stored in slots 8 to 15. Slot 10, the walk
        // line, is one of the values passed to super.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.route_section_walk_top_space, 8);
        viewIndexMap.put(R.id.route_section_walk_line_center_guideline, 9);
        viewIndexMap.put(R.id.route_section_walk_line, 10);
        viewIndexMap.put(R.id.route_section_walk_line_end_space, 11);
        viewIndexMap.put(R.id.route_section_walk_end_space, 12);
        viewIndexMap.put(R.id.route_section_walk_move_text, 13);
        viewIndexMap.put(R.id.route_section_walk_compare_route_button_top_barrier, 14);
        viewIndexMap.put(R.id.route_section_walk_bottom_space, 15);
    }

    public final IndexClickListener firstClickCallback;
    /**
     * Bits 1 and 2 come from onFieldChange, 4 marks a new selected item, 8 a new listener and 16 a
     * full invalidation.
     */
    public long dirtyFlags = -1;
    public final IndexClickListener secondClickCallback;

    public RouteSectionWalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIndexMap));
    }

    private RouteSectionWalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, (ImageTextDataBinding) values[7], (MaterialButton) values[4],
                (ImageTextDataBinding) values[6], (TextView) values[1], (TextView) values[3], (View) values[10],
                (TextView) values[2], (MaterialButton) values[5]);
        ((ConstraintLayout) values[0]).setTag(null);
        // setContainedBinding makes this binding the container of each included one. The null
        // checks skip an include that did not resolve.
        if (this.firstView != null) {
            this.setContainedBinding(firstView);
        }
        firstButton.setTag(null);
        if (this.secondView != null) {
            this.setContainedBinding(secondView);
        }
        firstTitle.setTag(null);
        secondTitle.setTag(null);
        subtitle.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids match the cases in onIndexSelected: 2 leads to the indoor-route callback and 1
        // to the compare-route callback.
        firstClickCallback = new IndexClickListener(this, 2);
        secondClickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setListener(RouteMoveWalkItemDelegate.WalkItemListener listener) {
        this.listener = listener;
        // Bit 8 is in none of the masks in executeBindings. A new listener takes effect because
        // onIndexSelected reads this field when a click arrives.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSelectedItem(RouteMoveWalkItemUiModel selectedItem) {
        this.selectedItem = selectedItem;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Reads this.listener when clicked, so a listener set after the last bind is still used. A
     * null listener makes the click a no-op, as does an index other than 1 or 2.
     */
    @Override
    public final void onIndexSelected(int index) {
        switch (index) {
            case 1:
                RouteMoveWalkItemDelegate.WalkItemListener listener = this.listener;
                boolean hasClickListener = (listener != null);
                if (hasClickListener) {
                    listener.onCompareRouteClick();
                }
                break;
            case 2:
                RouteMoveWalkItemDelegate.WalkItemListener listener2 = this.listener;
                boolean hasClickListener2 = (listener2 != null);
                if (hasClickListener2) {
                    listener2.onIndoorRouteClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((RouteMoveWalkItemDelegate.WalkItemListener) variable);
        }
        else if (40 == variableId) {
            setSelectedItem((RouteMoveWalkItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RouteMoveWalkItemUiModel selectedItem = this.selectedItem;

        boolean hasDepartureSpotUiModel = false;
        boolean hasMoveTimeText = false;
        boolean hasArrivalSpotUiModel = false;
        boolean showSecondTitle = false;
        boolean showFirstButton = false;
        UiText moveTimeText = null;
        ListContentIconTextUiModel arrivalSpotInfo = null;
        UiText totalDistanceText = null;
        ListContentIconTextUiModel departureSpotInfo = null;
        // Mask 0x14 is bits 4 and 16, meaning a new selected item or a full invalidation. With a
        // null item every flag stays false and every model null, so both included rows are hidden
        // and given null models.
        if ((dirtyFlags & 0x14L) != 0) {
            if (selectedItem != null) {
                moveTimeText = selectedItem.durationText;
                showSecondTitle = selectedItem.hasIndoorRoute;
                departureSpotInfo = selectedItem.departureGateway;
                totalDistanceText = selectedItem.distanceText;
                showFirstButton = selectedItem.showSectionWalkCompareRouteButton;
                arrivalSpotInfo = selectedItem.arrivalGateway;
            }
            // Visibility comes from nullness. For example, an item with durationText set but
            // arrivalGateway null shows firstTitle while hiding firstView.
            hasMoveTimeText = (moveTimeText != null);
            hasDepartureSpotUiModel = (departureSpotInfo != null);
            hasArrivalSpotUiModel = (arrivalSpotInfo != null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.setVisible(this.firstView.getRoot(), hasArrivalSpotUiModel);
            this.firstView.setViewModel(arrivalSpotInfo);
            ViewExtensionsKt.setVisible(this.firstButton, showFirstButton);
            ViewExtensionsKt.setVisible(this.secondView.getRoot(), hasDepartureSpotUiModel);
            this.secondView.setViewModel(departureSpotInfo);
            ViewExtensionsKt.setVisible(this.firstTitle, hasMoveTimeText);
            BindingAdapters.setUiText(this.firstTitle, moveTimeText);
            // Only the visibility of secondTitle is bound, from hasIndoorRoute, and its text is
            // not set here.
            ViewExtensionsKt.setVisible(this.secondTitle, showSecondTitle);
            BindingAdapters.setUiText(this.subtitle, totalDistanceText);
        }
        // Only a full invalidation (bit 16) attaches the callbacks, and the same listener objects
        // stay in place across later rebinds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstButton.setOnClickListener(this.secondClickCallback);
            this.actionButton.setOnClickListener(this.firstClickCallback);
        }
        // Runs on every pass so the included bindings apply their own pending changes, such as the
        // models set above, in the same pass.
        executeBindingsOn(this.secondView);
        executeBindingsOn(this.firstView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Pending work in either included binding also counts as pending here.
        if (secondView.hasPendingBindings()) {
            return true;
        }
        if (firstView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // The children are invalidated too, so the next pass rebinds the whole tree.
        this.secondView.invalidateAll();
        this.firstView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local fields 0 and 1 is handled, setting bit 1 or 2 and returning
        // true. Anything else returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to both included bindings.
        this.secondView.setLifecycleOwner(lifecycleOwner);
        this.firstView.setLifecycleOwner(lifecycleOwner);
    }
}
