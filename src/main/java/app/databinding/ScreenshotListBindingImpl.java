/*
 * Binds a RouteDetailSearchFromHereResultViewModel to a FrameLayout root holding two RecyclerViews
 * and an included loading_layout. setState sets bit 1 and invalidateAll sets bit 2. On either bit,
 * executeBindings passes the view model's jobHolder status to the loading binding. The loading
 * binding is linked as a contained binding and follows this one for execution, invalidation,
 * pending checks and the lifecycle owner. Nothing is observed, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.route.detail.RouteDetailSearchFromHereResultViewModel;

public final class ScreenshotListBindingImpl extends TwoListBinding {
    public long pendingFlags = -1;
    public final MultiSectionLayoutBase loadingBinding;
    public final FrameLayout loadingContainer;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;


    static {
        // Four slots. Include index 0 (the root) places the loading_layout binding in slot 1, and
        // the two recyclers are found by id at slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"loading_layout"},
                new int[]{1},
                new int[]{R.layout.loading_layout});
    }

    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.route_detail_search_from_here_result_recycler, 2);
        viewIndexById.put(R.id.route_detail_search_from_here_result_recycler_view_for_screen_shot, 3);
    }

    public ScreenshotListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, viewIndexById));
    }

    private ScreenshotListBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(component, view,
                (RecyclerView) r[2],
                (RecyclerView) r[3]
        );
        loadingBinding = (MultiSectionLayoutBase) r[1];
        if (loadingBinding != null) {
            // Linking the included binding lets its rebind requests go through this binding.
            setContainedBinding(loadingBinding);
        }
        // Slot 0 is the root view itself, which also serves as the loading container.
        loadingContainer = (FrameLayout) r[0];
        this.loadingContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setState(RouteDetailSearchFromHereResultViewModel viewModel) {
        this.state = viewModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setState((RouteDetailSearchFromHereResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        RouteDetailSearchFromHereResultViewModel state = this.state;
        StatusViewModel statusViewModel = null;

        if ((flag & 3) != 0) {
            if (state != null) {
                // A null state leaves statusViewModel null, and the loading binding then receives
                // null.
                statusViewModel = state.jobHolder;
            }
        }

        if ((flag & 3) != 0) {
            loadingBinding.setViewModel(statusViewModel);
        }

        // Runs on every pass, so the status just set, or any work already pending in the loading
        // layout, is applied right away.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work inside the loading layout also counts as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        // Invalidates the included binding as well, so a full refresh redraws the loading layout
        // too.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the loading layout observes its data under the same lifecycle
        // as this screen.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
