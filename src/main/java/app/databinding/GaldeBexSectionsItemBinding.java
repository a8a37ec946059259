/*
 * Binds a list item layout that holds a section container view, passing that container to the
 * parent binding and keeping a single dirty bit, since no variable or observable feeds any view
 * here. Construction marks the binding dirty and schedules a rebind, and executeBindings then only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class GaldeBexSectionsItemBinding extends LinearContentBinding {

	public static final SparseIntArray sectionIds;
	public long dirtyFlags = -1L;

	static {
		// Maps the container's view id to slot 1 of the two-slot bindings array; slot 0 is the
		// root LinearLayout.
		sectionIds = new SparseIntArray();
		sectionIds.put(R.id.commuter_pass_sections_item_section_container, 1);
	}

	public GaldeBexSectionsItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sectionIds));
	}

	private GaldeBexSectionsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (LinearLayout) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
}
