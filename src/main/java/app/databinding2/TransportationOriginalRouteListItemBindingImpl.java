/*
 * Binds one route list row from an OriginalRouteListItemUiModel: a title, a start-time text and a
 * sections layout filled from the model's section list. setViewModel sets bit 1 and invalidateAll
 * sets bit 2. Either one makes executeBindings copy three fields and push them to the views. If
 * the model is null, the sections layout receives a null list and both texts receive null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import transportation.originalroute.ui.OriginalRouteListItemUiModel;

import java.util.List;
import text.search.BindingAdapters;

public final class TransportationOriginalRouteListItemBindingImpl extends OriginalRouteBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The sections layout from slot 3 is held here because the base class does not take it.
     */
    public final OriginalRouteSectionsLayout sectionsLayout;

    static {
        // The horizontal scroll view has no binding tag, so it is mapped to slot 4.
        sViewIds.put(R.id.transportation_original_route_list_scroll, 4);
    }

    public TransportationOriginalRouteListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped: the root at 0, the title at 1, the body at 2, the sections layout
        // at 3 and the scroll view at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private TransportationOriginalRouteListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (HorizontalScrollView) bindings[4], (TextView) bindings[2]);
        // Marks everything dirty for the moment; invalidateAll below replaces this with bit 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        OriginalRouteSectionsLayout originalRouteSectionsLayout = (OriginalRouteSectionsLayout) bindings[3];
        this.sectionsLayout = originalRouteSectionsLayout;
        originalRouteSectionsLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((OriginalRouteListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a model set during the bind
            // keeps its own bit.
            this.dirtyFlags = 0L;
        }
        OriginalRouteListItemUiModel originalRouteListItemUiModel = this.mViewModel;
        String str = null;
        UiText uiText = null;
        List<OriginalRouteSection> list = null;
        // 3 covers bit 1 (model set) and bit 2 (full invalidate). The fields are read only when
        // the model is non-null.
        if ((flags & 3) != 0 && originalRouteListItemUiModel != null) {
            list = originalRouteListItemUiModel.originalRouteSections;
            uiText = originalRouteListItemUiModel.startTimeText;
            str = originalRouteListItemUiModel.titleText;
        }
        if ((3 & flags) != 0) {
            // The section list is passed together with a fixed null and Boolean.TRUE as the
            // remaining arguments.
            OriginalRouteSectionsLayout.setSections(this.sectionsLayout, list, null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.titleText, str);
            BindingAdapters.setUiText(this.bodyText, uiText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 3 mask, so a full invalidate rewrites all three views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(OriginalRouteListItemUiModel originalRouteListItemUiModel) {
        // The model is stored before bit 1 is set, so the rebind reads it.
        this.mViewModel = originalRouteListItemUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
