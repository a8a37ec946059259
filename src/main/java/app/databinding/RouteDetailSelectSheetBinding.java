/*
 * Binds a bottom sheet showing a title and an included radio group, feeding the group's selection
 * from a TrainChargeSelectViewModel's selectSheetState LiveData. setItem stores the model and sets
 * bit 4, invalidateAll sets bit 8, and changes reported by the header binding or by the observed
 * LiveData set bits 1 and 2 through onFieldChange. executeBindings re-registers the LiveData in
 * slot 1, reads its current RadioBottomGroup value, passes it to the header's setSelection and
 * then runs the header's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import app.route.detail.TrainChargeSelectViewModel;
import app.ui.listitem.RadioBottomGroup;
import ui.binding.RadioGroupFormBinding;

public final class RouteDetailSelectSheetBinding extends HeaderItemBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	static {
		// Three slots: the root at slot 0 includes radio_group_item, bound into slot 1, and the
		// title is found by id into slot 2.
		includedLayouts = new ViewDataBinding.IncludedLayouts(3);
		includedLayouts.setIncludes(0
				, new String[] {"radio_group_item"}
				, new int[] {1}
				, new int[] {R.layout.radio_group_item});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.route_detail_select_sheet_title, 2);
	}

	public RouteDetailSelectSheetBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
	}

	private RouteDetailSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RadioGroupFormBinding) bindings[1]);
		final TextView title = (TextView) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		if (this.header != null) {
			// register this binding as the containing binding of the included layout
			this.setContainedBinding(header);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		if (header.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (45 == variableId) {
			setItem((TrainChargeSelectViewModel) variable);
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
		final TrainChargeSelectViewModel item = this.mItem;
		RadioBottomGroup itemSelectSheetStateGetValue = null;
		// Mask 14 covers a LiveData change, a new item and a full invalidate; a change reported
		// only by the header (bit 1) skips this and just reaches executeBindingsOn below.
		if ((dirtyFlags & 14L) != 0L) {
			LiveData itemSelectSheetState = null;
			if (item != null) {
				itemSelectSheetState = item.selectSheetState;
			}
			// Re-registering on each pass moves observation to the current item's LiveData, so a
			// replaced item stops driving updates; a null item leaves slot 1 with nothing
			// observed.
			updateLiveDataRegistration(1, itemSelectSheetState);
			if (itemSelectSheetState != null) {
				// A LiveData that holds no value yet gives null, which is passed straight through
				// to setSelection.
				itemSelectSheetStateGetValue = (RadioBottomGroup) itemSelectSheetState.getValue();
			}
		}
		if ((dirtyFlags & 14L) != 0L) {
			this.header.setSelection(itemSelectSheetStateGetValue);
		}
		executeBindingsOn(header);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the included header binding and slot 1 the select sheet LiveData; any other
		// slot is ignored.
		switch (localFieldId) {
		case 0 :
			return onChangeHeader((RadioGroupFormBinding) object, fieldId);
		case 1 :
			return onChangeitemSelectSheetState((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeHeader(RadioGroupFormBinding object, int fieldId) {
		// Only field id 0, the whole-object change, marks the binding dirty; other field ids
		// return false and cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeitemSelectSheetState(LiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setItem(TrainChargeSelectViewModel item) {
		this.mItem = item;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included radio group binding's observations follow the sheet's
		// lifecycle.
		header.setLifecycleOwner(lifecycleOwner);
	}
}
