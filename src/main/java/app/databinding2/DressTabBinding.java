/*
 * Binds a tab strip's colours to the dress state held by a DressViewModel. Calling setViewModel,
 * or a change to the view model's dressState LiveData, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the instance lock and
 * re-registers the LiveData observer. When a state value is present, it recolours the TabLayout
 * background, selected-tab indicator and tab text. Each colour comes from the state's resource
 * when that resource supplies one, and otherwise from a theme attribute or a colour resource.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import dress.DressState;
import app.common.CommonExtKt;
import androidx.core.content.ContextCompat;

public final class DressTabBinding extends DressBinding {
    /**
     * Maps the toolbar and view pager ids to slots 2 and 3 of the array that mapBindings fills,
     * since those views carry no binding tag of their own.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.view_pager, 3);
    }

    public DressTabBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are mapped: the root at 0, the tab layout at 1, the toolbar at 2 and the view
        // pager at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    private DressTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[1], (ViewPager) bindings[3]);
        Toolbar toolbar = (Toolbar) bindings[2];
        // Marks everything dirty for the moment; invalidateAll at the end of the constructor
        // replaces this with bit 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tabLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil can find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reached for local field 0, the dressState LiveData. Only fieldId 0, a change of the whole
     * value, counts, and it sets bit 1 so the next executeBindings re-reads the state.
     */
    private boolean onChangeViewModelState(LiveData<DressState> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false so the caller knows this
        // layout does not use it.
        if (12 == variableId) {
            setViewModel((DressViewModel) variable);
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets a fresh bit instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DressViewModel dressViewModel = this.mViewModel;
        // 11 covers bits 1, 2 and 8: state changed, view model replaced and full invalidate. Any
        // one of them reapplies every colour below.
        long changedFlags = flags & 11;
        int tabStyle = 0;
        DressState dressState = null;
        if (changedFlags != 0) {
            LiveData<DressState> liveData = dressViewModel != null ? dressViewModel.dressState : null;
            // Points observation slot 0 at the current view model's LiveData, which drops the old
            // observer when the view model changed or became null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                dressState = liveData.getValue();
            }
            tabStyle = R.style.Widget_Sysazo_TabLayout_Under;
        }
        if (changedFlags != 0) {
            TabLayout tabLayout = this.tabLayout;
            Intrinsics.checkNotNullParameter(tabLayout, "<this>");
            // tabStyle was set to this style just above, so this check passes whenever the changed
            // branch ran. Until a state value has arrived, the tab layout keeps whatever colours
            // it already had.
            if (dressState != null && tabStyle == R.style.Widget_Sysazo_TabLayout_Under) {
                DressResource resource = dressState.getResource();
                String pointBackgroundColor;
                Integer parsedColor;
                int backgroundColor;
                // The background uses the resource's point colour only if the resource and its
                // string are present and resolveDressColorOrNull returns a value. A null resource,
                // a missing string or an unresolvable string all fall back to the theme's
                // colorSurface.
                if (resource != null && (pointBackgroundColor = resource.pointBackgroundColor) != null
                        && (parsedColor = CommonExtKt.resolveDressColorOrNull(pointBackgroundColor)) != null) {
                    backgroundColor = parsedColor;
                } else {
                    Context context = tabLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    TypedValue typedValue = new TypedValue();
                    // Passing true makes resolveAttribute follow references, so typedValue.data
                    // holds the final colour int.
                    context.getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
                    backgroundColor = typedValue.data;
                }
                tabLayout.setBackgroundColor(backgroundColor);
                DressHeaderTheme headerTheme;
                int indicatorColor;
                // The indicator uses the colour resource that headerColorRes gives for the header
                // theme, or the theme's colorPrimary when there is no header theme.
                if (resource != null && (headerTheme = resource.headerTheme) != null) {
                    int colorRes = CommonExtKt.headerColorRes(headerTheme);
                    indicatorColor = tabLayout.getContext().getColor(colorRes);
                } else {
                    Context context2 = tabLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    TypedValue typedValue = new TypedValue();
                    context2.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    indicatorColor = typedValue.data;
                }
                tabLayout.setSelectedTabIndicatorColor(indicatorColor);
                DressHeaderTheme textTheme;
                ColorStateList colorStateList;
                // Tab text colours come from bottomNavigationColors for the header theme, or from
                // the tab_color_on_header list when there is none.
                if (resource != null && (textTheme = resource.headerTheme) != null) {
                    Context context3 = tabLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    colorStateList = CommonExtKt.bottomNavigationColors(textTheme, context3);
                } else {
                    colorStateList = ContextCompat.getColorStateList(tabLayout.getContext(), R.color.tab_color_on_header);
                }
                tabLayout.setTabTextColors(colorStateList);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set; executeBindings clears them
            // all.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind and is part of the 11 mask, so every colour is reapplied.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dressState LiveData, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelState((LiveData) object, fieldId);
    }

    @Override
    public final void onPageReady() {
    }

    @Override
    public final void setViewModel(DressViewModel dressViewModel) {
        // The field is assigned before bit 2 is set, so the rebind that follows reads the new view
        // model.
        this.mViewModel = dressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
