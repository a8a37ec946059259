/*
 * Concrete binding for a scrolling screen with two RecyclerViews, two included loading_layout
 * bindings and a fragment container, whose visibility comes from one included binding and five
 * LiveData local fields. onFieldChange sets one dirty bit per field (0x1 to 0x20), invalidateAll
 * sets 0x80, and executeBindings snapshots and clears those bits, derives extra decision bits in
 * its local copy, then applies visibility, clears the included view models and attaches the two
 * click listeners. Nested bindings are invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class MapTopLanraZoBinding extends FragmentListBinding implements IndexClickListener.IndexSelectionListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final MultiSectionLayoutBase mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    // holder for index 1;
    @NonNull
    public final IndexClickListener mClickListener1;
    // holder for index 2;
    @NonNull
    public final IndexClickListener mClickListener2;

    public long mDirtyFlags = -1L;

    static {
        // Include index 1 is the ConstraintLayout in slot 1; its two loading_layout includes go to
        // slots 9 and 10 of the twelve-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[]{"loading_layout", "loading_layout"}, new int[]{9, 10}, new int[]{R.layout.loading_layout, R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The barrier has an id but no binding and sits in slot 11.
        VIEWS_WITH_IDS.put(R.id.map_top_my_spot_recent_poi_barrier, 11);
    }

    public MapTopLanraZoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private MapTopLanraZoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[7], (TextView) bindings[5], (MultiSectionLayoutBase) bindings[9], (RecyclerView) bindings[4], (TextView) bindings[2], (FragmentContainerView) bindings[8]);
        this.list.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.loadingBinding);
        this.secondList.setTag(null);
        this.footerText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 10 is the second loading_layout include; registering it as contained routes its
        // rebind requests through this binding.
        this.mboundView2 = (MultiSectionLayoutBase) bindings[10];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are built once here and attached in executeBindings only on a pass that
        // carries bit 0x80.
        this.mClickListener1 = new IndexClickListener(this, 1);
        this.mClickListener2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the shared flags under the lock; every bit OR'ed in below lives
            // only in this local copy and is not written back.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // No LiveData is assigned to this binding, so each registration is cleared and every value unboxes to false.
        boolean recentListIsLoading;
        boolean lanraZoListIsEnabled;
        boolean lanraZoListIsLoading;
        // 0xFE is every field bit except 0x1, so a change on the included binding alone (local
        // field 0) skips this block and reaches only the nested executeBindingsOn calls.
        if ((0xFEL & dirtyFlags) != 0L) {
            // 0xD6 groups local fields 1, 2 and 4 with 0x40 and 0x80; when any is dirty,
            // recentListIsLoading is re-read and its result recorded as 0x2000 or 0x1000 and as
            // 0x8000 or 0x4000 for later steps.
            if ((dirtyFlags & 0xD6L) != 0L) {
                updateLiveDataRegistration(1, null);
                recentListIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0xC6L) != 0L) {
                    dirtyFlags |= recentListIsLoading ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xD6L) != 0L) {
                    if (recentListIsLoading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                recentListIsLoading = false;
            }
            // 0xC4 means field 2 or a full invalidate; only then is lanraZoListIsLoading re-read.
            if ((dirtyFlags & 0xC4L) != 0L) {
                updateLiveDataRegistration(2, null);
                lanraZoListIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                lanraZoListIsLoading = false;
            }
            // 0xEC groups fields 2, 3 and 5; the enabled value is recorded as 0x200 or 0x100, and
            // as 0x800 or 0x400 when the 0xCC group (fields 2 and 3) is dirty.
            long lanraZoListEnabledFlags = dirtyFlags & 0xECL;
            if (lanraZoListEnabledFlags != 0L) {
                updateLiveDataRegistration(3, null);
                lanraZoListIsEnabled = ViewDataBinding.safeUnbox((Boolean) null);
                if (lanraZoListEnabledFlags != 0L) {
                    if (lanraZoListIsEnabled) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xCCL) != 0L) {
                    dirtyFlags |= lanraZoListIsEnabled ? 0x800L : 0x400L;
                }
            } else {
                lanraZoListIsEnabled = false;
            }
        } else {
            recentListIsLoading = false;
            lanraZoListIsEnabled = false;
            lanraZoListIsLoading = false;
        }
        // Registrations 5 and 4 are cleared only when the enabled and recent-loading values came
        // out true (0x200 and 0x8000).
        if ((dirtyFlags & 0x200L) != 0L) {
            updateLiveDataRegistration(5, null);
        }
        if ((0x8000L & dirtyFlags) != 0L) {
            updateLiveDataRegistration(4, null);
        }
        boolean notLoading;
        // notLoading is computed only when recent loading (0x2000) or enabled (0x800) was true,
        // which are the cases that read it.
        if ((0x2800L & dirtyFlags) != 0L) {
            updateLiveDataRegistration(2, null);
            lanraZoListIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
            notLoading = !lanraZoListIsLoading;
        } else {
            notLoading = false;
        }
        long enabledFlags = dirtyFlags & 0xECL;
        if (enabledFlags != 0L && enabledFlags != 0L) {
            dirtyFlags |= 0x10000L;
        }
        boolean showEnabledViews;
        // Reads notLoading before it is overwritten below, so title, mboundView2 and mboundView6
        // show only when lanraZoListIsEnabled is true and lanraZoListIsLoading is false; moving
        // this after the next check would change that result.
        if ((dirtyFlags & 0xCCL) != 0L && lanraZoListIsEnabled) {
            showEnabledViews = notLoading;
        } else {
            showEnabledViews = false;
        }
        // From here notLoading is true only when recentListIsLoading is true and
        // lanraZoListIsLoading is false; it drives the loading include, footerText and
        // mboundView3.
        if ((dirtyFlags & 0xC6L) == 0L || !recentListIsLoading) {
            notLoading = false;
        }
        long loadingFlags = dirtyFlags & 0xD6L;
        if (loadingFlags != 0L && loadingFlags != 0L) {
            dirtyFlags |= 0x40000L;
        }
        if ((0xA0000L & dirtyFlags) != 0L) {
            updateLiveDataRegistration(2, null);
            lanraZoListIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
        }
        long secondListFlags = dirtyFlags & 0xD6L;
        // Worked pass with flags 0x80 from invalidateAll: every value is false, so the decision
        // bits become 0x100, 0x400, 0x1000 and 0x4000, both computed visibilities are false, every
        // view below is hidden, both included view models are set to null and the click listeners
        // are attached.
        if ((dirtyFlags & 0xECL) != 0L) {
            ViewExtensionsKt.setVisible(this.list, false);
        }
        if ((dirtyFlags & 0xCCL) != 0L) {
            ViewExtensionsKt.setVisible(this.title, showEnabledViews);
            ViewExtensionsKt.setVisible(this.mboundView2.getRoot(), showEnabledViews);
            ViewExtensionsKt.setVisible(this.mboundView6, showEnabledViews);
        }
        if ((0xC6L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.loadingBinding.getRoot(), notLoading);
            ViewExtensionsKt.setVisible(this.footerText, notLoading);
            ViewExtensionsKt.setVisible(this.mboundView3, notLoading);
        }
        if ((0xC0L & dirtyFlags) != 0L) {
            // Both includes get a null view model on a pass carrying 0x80 or 0x40.
            this.loadingBinding.setViewModel(null);
            this.mboundView2.setViewModel(null);
        }
        if (secondListFlags != 0L) {
            ViewExtensionsKt.setVisible(this.secondList, false);
        }
        // In this class bit 0x80 comes only from invalidateAll, so the listeners are attached once
        // per full invalidate, not on each field change.
        if ((0x80L & dirtyFlags) != 0L) {
            this.mboundView3.setOnClickListener(this.mClickListener1);
            this.mboundView6.setOnClickListener(this.mClickListener2);
        }
        if ((dirtyFlags & 0xC4L) != 0L) {
            ViewExtensionsKt.setVisible(this.fragmentContainer, lanraZoListIsLoading);
        }
        // Runs the included bindings after this one so their pending changes apply in the same
        // pass, even when no bit of this binding was dirty.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the initial all-ones value, and also invalidates
            // both includes so hasPendingBindings reports them too.
            this.mDirtyFlags = 0x80L;
        }
        this.loadingBinding.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still has pending work if either include does.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each local field id maps to the dirty bit 1 shifted left by that id, from 0 giving 0x1
        // up to 5 giving 0x20; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((MultiSectionLayoutBase) object, fieldId);
            case 1:
                return onChangeViewModelAdapterRecentListIsLoading((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelLanraZoListIsLoading((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelAdapterLanraZoListIsEnabled((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelAdapterRecentListIsEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelAdapterLanraZoListIsLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(final MultiSectionLayoutBase LoadingBinding, final int fieldId) {
        boolean handled = false;
        // Only fieldId 0, the whole-object change, marks the binding dirty; any other property id
        // is reported as unhandled.
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        handled = true;
        return handled;
    }

    private boolean onChangeViewModelAdapterRecentListIsLoading(final LiveData adapterRecentListIsLoading, final int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        handled = true;
        return handled;
    }

    private boolean onChangeViewModelLanraZoListIsLoading(final LiveData lanraZoListIsLoading, final int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        handled = true;
        return handled;
    }

    private boolean onChangeViewModelAdapterLanraZoListIsEnabled(final LiveData adapterLanraZoListIsEnabled, final int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        handled = true;
        return handled;
    }

    private boolean onChangeViewModelAdapterRecentListIsEnabled(final LiveData adapterRecentListIsEnabled, final int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        handled = true;
        return handled;
    }

    private boolean onChangeViewModelAdapterLanraZoListIsLoading(final LiveData adapterLanraZoListIsLoading, final int fieldId) {
        boolean handled = false;
        if (fieldId != 0) {
            return handled;
        }
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        handled = true;
        return handled;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes observe LiveData against the same lifecycle as this
        // binding.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    // Both click callbacks are no-ops.
    @Override
    public final void onIndexSelected(final int id) {
    }
}
