/*
 * Binds a RouteSectionModel's name into titleText and its icon text into subtitleText, and routes
 * row clicks to a separate actions object. setViewModel sets bit 1, setItemModel sets bit 2 and
 * invalidateAll sets bit 4, all under the instance lock. executeBindings clears the bits,
 * reapplies the texts on bit 1 or 4, and attaches the two click listeners only on bit 4. Bit 2
 * alone produces a pass that changes nothing, because the actions are read from mViewModelTwo at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import ui.listeners.IndexClickListener;
import route.top.RouteSearchUnUseSectionItem;
import route.top.RouteSectionModel;
import app.text.UiText;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a section row with an optional detour line. Detour and icon clicks go to the
 * RouteSearchSectionActions set through setItemModel().
 */
public final class RouteUnUseSectionDetourBinding extends InfoItemBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * detourClickListener reports index 1 and itemClickListener reports index 2 to
     * onIndexSelected.
     */
    public final IndexClickListener detourClickListener;
    public final IndexClickListener itemClickListener;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Places the view with this id into slot 5 of the 6-slot array from mapBindings; slots 4,
        // 2 and 3 go to the superclass constructor.
        VIEW_IDS.put(R.id.route_un_use_section_detour_icon, 5);
    }
    public final ConstraintLayout detourLayout;
    public final FrameLayout rootLayout;
    /**
     * Bit 1 is a new section model, bit 2 new actions and bit 4 a full invalidation. The initial
     * -1 is overwritten by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RouteUnUseSectionDetourBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private RouteUnUseSectionDetourBinding(DataBindingComponent bindingComponent, View view, Object[] mappedBindings) {
        super(bindingComponent, view, (ImageView) mappedBindings[4], (TextView) mappedBindings[2], (TextView) mappedBindings[3]);
        rootLayout = (FrameLayout) mappedBindings[0];
        rootLayout.setTag(null);
        detourLayout = (ConstraintLayout) mappedBindings[1];
        detourLayout.setTag(null);
        icon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);

        // Tagging the root lets DataBindingUtil find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        detourClickListener = new IndexClickListener(this, 1);
        itemClickListener = new IndexClickListener(this, 2);
        // The listeners exist before invalidateAll, so the first pass, which sees bit 4, can
        // attach them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, so the next pass rebinds both texts and reattaches the
            // listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setItemModel(RouteSearchUnUseSectionItem.RouteSearchSectionActions routeSearchSectionActions) {
        mViewModelTwo = routeSearchSectionActions;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(RouteSectionModel routeSectionModel) {
        mViewModelOne = routeSectionModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        UiText uiText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter called mid-pass leaves its bit for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        boolean hasDetourText = false;

        RouteSectionModel routeSectionModel = mViewModelOne;
        // Bits 1 and 4; a pass triggered only by setItemModel skips the texts.
        long mask = dirtyFlags & 5;
        UiText uiText3 = null;
        if (mask != 0) {
            if (routeSectionModel != null) {
                uiText3 = routeSectionModel.name;
                uiText = routeSectionModel.icon;
            } else {
                uiText = null;
            }
            // The subtitle shows only when the model's icon text is non-null. Example: a name with
            // a null icon puts the name in titleText and hides subtitleText. A null model also
            // hides the subtitle and passes a null name to titleText.
            hasDetourText = uiText != null;
        } else {
            uiText = null;
        }

        if ((dirtyFlags & 4) != 0) {
            detourLayout.setOnClickListener(detourClickListener);
            icon.setOnClickListener(itemClickListener);
        }

        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setUiText(titleText, uiText3);
            ViewExtensionsKt.setVisible(subtitleText, hasDetourText);
            BindingAdapters.setUiText(subtitleText, uiText);
        }
    }

    @Override
    public final void onIndexSelected(int i) {
        // 1 is the detour layout (onSecondaryAction) and 2 is the icon (onPrimaryAction). Clicks are
        // ignored while no actions are set.
        if (i != 1) {
            if (i == 2) {
                RouteSearchUnUseSectionItem.RouteSearchSectionActions routeSearchSectionActions = mViewModelTwo;
                if ((routeSearchSectionActions != null ? 1 : 0) != 0) {
                    routeSearchSectionActions.onPrimaryAction();
                }
            }
        } else {
            RouteSearchUnUseSectionItem.RouteSearchSectionActions routeSearchSectionActions = mViewModelTwo;
            if ((routeSearchSectionActions != null ? 1 : 0) != 0) {
                routeSearchSectionActions.onSecondaryAction();
            }
        }
    }
}
