/*
 * Binds the route comparison screen, whose layout includes a loading layout inside a frame
 * container next to a toolbar and the comparison RecyclerView. The only variable is a
 * RouteComparisonViewModel: setting it marks bit 1, invalidateAll marks bit 2, and executeBindings
 * hands the model's messenger StatusViewModel to the included loading binding. Invalidation,
 * pending-binding checks, binding execution and the lifecycle owner are all forwarded to the
 * included binding so it updates together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.route.comparison.RouteComparisonViewModel;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;

public final class RouteComparisonBinding extends RecyclerViewBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;
	public final FrameLayout loadingContainer;
	public final MultiSectionLayoutBase loadingLayout;

	static {
		// Five slots: the container at slot 1 includes the loading layout, whose binding lands in
		// slot 2, while the toolbar and RecyclerView are found by id into slots 3 and 4.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.setIncludes(1
				, new String[] {"loading_layout"}
				, new int[] {2}
				, new int[] {R.layout.loading_layout});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.toolbar, 3);
		viewIds.put(R.id.route_comparison_list_recycler, 4);
	}

	public RouteComparisonBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
	}

	private RouteComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[4]);
		final Toolbar toolbar = (Toolbar) bindings[3];
		((LinearLayout) bindings[0]).setTag(null);
		this.loadingContainer = (FrameLayout) bindings[1];
		this.loadingContainer.setTag(null);
		this.loadingLayout = (MultiSectionLayoutBase) bindings[2];
		if (this.loadingLayout != null) {
			// register this binding as the containing binding of the included layout
			this.setContainedBinding(loadingLayout);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		// The included binding keeps its own dirty state, so it must be invalidated explicitly to
		// refresh along with this one.
		loadingLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		// Pending work in the included loading layout counts as pending for the whole screen.
		if (loadingLayout.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (45 == variableId) {
			setViewModel((RouteComparisonViewModel) variable);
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
		StatusViewModel viewModelMessenger2 = null;
		final RouteComparisonViewModel viewModel = this.mViewModel;
		// With a null model the loading layout receives null, clearing its status view model.
		if ((dirtyFlags & 3L) != 0L && viewModel != null) {
			viewModelMessenger2 = viewModel.messenger;
		}
		if ((dirtyFlags & 3L) != 0L) {
			this.loadingLayout.setViewModel(viewModelMessenger2);
		}
		// Runs the included binding's pending updates in the same pass, after its view model has
		// been set above.
		executeBindingsOn(loadingLayout);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public final void setViewModel(RouteComparisonViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included layout needs the same owner so any LiveData it observes follows this
		// screen's lifecycle.
		loadingLayout.setLifecycleOwner(lifecycleOwner);
	}

    public static RouteComparisonBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
