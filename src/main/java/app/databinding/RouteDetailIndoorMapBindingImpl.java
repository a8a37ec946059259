/*
 * Binds a scrolling layout, which embeds three list item layouts and a title, to a
 * RouteDetailIndoorMapViewModel. setViewModel or invalidateAll sets bits in dirtyFlags and
 * requests a rebind. executeBindings then reads the view model's input model and legend map, hands
 * one legend entry to each included item, sets the title's text and visibility, and lets each
 * include run its own pending bindings. Changes reported by the includes set their own bits
 * through onFieldChange. hasPendingBindings, invalidateAll and setLifecycleOwner each also act on
 * all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listitem.ListItemUiModel;
import app.routedetail.indoor.RouteDetailIndoorMapImageInputUiModel;
import app.routedetail.indoor.RouteDetailIndoorMapViewModel;
import ui.binding.TimetableItemBindingBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteDetailIndoorMapBindingImpl extends TabsPagerBinding {

    /**
     * Eight slots in all; inside slot 1, three copies of the same list item layout are included
     * into slots 3, 4 and 5, and these become the three tab bindings.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * The pager and its indicator are found by id into slots 6 and 7; slot 0 is the scroll root
     * and slot 2 the title.
     */
    @NonNull
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"icon_text_list_item", "icon_text_list_item", "icon_text_list_item"}, new int[]{3, 4, 5}, new int[]{R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.route_detail_indoor_map_image_view_pager, 6);
        viewIdMap.put(R.id.route_detail_indoor_map_image_indicator, 7);
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 mark changes in tabOne, tabThree and tabTwo, 0x8 a new view model and
     * 0x10 a full invalidation. Every access holds synchronized(this).
     */
    public long dirtyFlags = -1L;

    public RouteDetailIndoorMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private RouteDetailIndoorMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TimetableItemBindingBase) bindings[3], (TimetableItemBindingBase) bindings[5], (TimetableItemBindingBase) bindings[4], (TabLayout) bindings[7], (TextView) bindings[2], (ViewPager) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Marks each include as contained in this binding, so the include's rebind requests go
        // through this binding.
        setContainedBinding(tabOne);
        setContainedBinding(tabTwo);
        setContainedBinding(tabThree);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the includes are registered, because invalidateAll also invalidates each of
        // them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the only variable id accepted; any other id returns false and leaves the view
        // model unchanged.
        if (45 == variableId) {
            setViewModel((RouteDetailIndoorMapViewModel) variable);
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
        // Defaults used when the view model or its parts are null: no legend models, null title
        // text and a hidden title.
        boolean viewModelInputUiModelShowDescription = false;
        @Nullable RouteDetailIndoorMapViewModel viewModel = this.mViewModel;
        ListItemUiModel viewModelAvailableStationsViewModel = null;
        ListItemUiModel viewModelIconLegendViewModel = null;
        ListItemUiModel viewModelCautionViewModel = null;
        String viewModelInputUiModelDescription = null;

        // 0x18 is 0x8 | 0x10, so only a new view model or a full invalidation reads the view
        // model. After invalidateAll the flags are 0x10, and 0x10 & 0x18 is nonzero; a change from
        // tabOne alone leaves 0x1, and 0x1 & 0x18 is 0, so this part is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            RouteDetailIndoorMapImageInputUiModel viewModelInputUiModel = null;
            Map<RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType, ListItemUiModel> viewModelLegendItems = null;
            if (viewModel != null) {
                viewModelInputUiModel = viewModel.inputUiModel;
                viewModelLegendItems = viewModel.legendItems;
            }
            if (viewModelInputUiModel != null) {
                viewModelInputUiModelShowDescription = viewModelInputUiModel.showDescription;
                viewModelInputUiModelDescription = viewModelInputUiModel.description;
            }
            if (viewModelLegendItems != null) {
                // A legend type missing from the map yields null for that include, the same result
                // as having no view model.
                viewModelAvailableStationsViewModel = viewModelLegendItems.get(RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType.AVAILABLE_STATIONS);
                viewModelIconLegendViewModel = viewModelLegendItems.get(RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType.ICON_LEGEND);
                viewModelCautionViewModel = viewModelLegendItems.get(RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType.CAUTION);
            }
        }

        // Same mask as above, so the views are only touched in the pass that computed the values;
        // on other passes they keep what they last showed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tabOne.setTimetableViewModel(viewModelAvailableStationsViewModel);
            this.tabTwo.setTimetableViewModel(viewModelIconLegendViewModel);
            this.tabThree.setTimetableViewModel(viewModelCautionViewModel);
            TextViewBindingAdapter.setText(this.titleText, viewModelInputUiModelDescription);
            ViewExtensionsKt.setVisible(this.titleText, viewModelInputUiModelShowDescription);
        }
        // Runs on every pass regardless of this binding's flags, so changes inside an include are
        // applied even when this binding has nothing of its own to bind.
        executeBindingsOn(tabOne);
        executeBindingsOn(tabThree);
        executeBindingsOn(tabTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in any include also counts, so a caller waiting on this binding also waits
        // for its children.
        if (tabOne.hasPendingBindings()) return true;
        if (tabThree.hasPendingBindings()) return true;
        if (tabTwo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, dropping any tab bits; the includes
            // are invalidated on their own just below.
            dirtyFlags = 0x10L;
        }
        tabOne.invalidateAll();
        tabThree.invalidateAll();
        tabTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include reported the change, in the order tabOne, tabThree,
        // tabTwo; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTabOne((TimetableItemBindingBase) object, fieldId);
            case 1:
                return onChangeTabThree((TimetableItemBindingBase) object, fieldId);
            case 2:
                return onChangeTabTwo((TimetableItemBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable RouteDetailIndoorMapViewModel viewModel) {
        // mViewModel is declared in the superclass. 45 is the same id setVariable accepts, so
        // observers of this binding learn that the view model changed.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    // fieldId 0 means every property of the included binding changed
    private boolean onChangeTabOne(TimetableItemBindingBase TabOne, int fieldId) {
        // Only fieldId 0 sets this include's bit and returns true; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeTabOne, using bit 0x2.
     */
    private boolean onChangeTabThree(TimetableItemBindingBase TabThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeTabOne, using bit 0x4.
     */
    private boolean onChangeTabTwo(TimetableItemBindingBase TabTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so LiveData inside them is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
    }
}
