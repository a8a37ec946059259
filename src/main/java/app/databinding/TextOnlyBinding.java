/*
 * Concrete binding for a date annotation row: it shows the model's main text in one TextView and
 * toggles the other TextView's visibility with showResearchButton. setViewModel sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both and rewrites both views when either bit was
 * set. Model fields are read once per pass and are not observed, so later edits to the model
 * appear only after setViewModel is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.route.summary2.RouteDateAnnotationItemUiModel;
import app.text.UiText;
import text.search.BindingAdapters;

public final class TextOnlyBinding extends TitleTextBinding {
	public long mDirtyFlags = -1L;

	public final TextView titleView1;

	public TextOnlyBinding(DataBindingComponent _bindingComponent, View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
	}

	private TextOnlyBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// Slot 2 goes to the base class as titleView, slot 1 stays here as titleView1, and slot 0
		// is the root LinearLayout.
		super(_bindingComponent, _root, (TextView) _bindings[2]);
		((LinearLayout) _bindings[0]).setTag(null);
		this.titleView1 = (TextView) _bindings[1];
		this.titleView1.setTag(null);
		this.titleView.setTag(null);
		_root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setViewModel(RouteDateAnnotationItemUiModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(40);
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		// rebind property forced
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 40 matches the id that setViewModel passes to notifyPropertyChanged.
		if (40 == variableId) {
			setViewModel((RouteDateAnnotationItemUiModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UiText viewModelMainText = null;
		boolean viewModelShowResearchButton = false;
		RouteDateAnnotationItemUiModel viewModel = this.viewModel;

		if ((dirtyFlags & 3L) != 0) {

			// With a null model, null text and false are passed to the adapters.
			if (viewModel != null) {
				// read viewModel.mainText
				viewModelMainText = viewModel.mainText;
				// read viewModel.showResearchButton
				viewModelShowResearchButton = viewModel.showResearchButton;
			}
		}
		if ((dirtyFlags & 3L) != 0) {

			BindingAdapters.setUiText(this.titleView1, viewModelMainText);
		}
		if ((dirtyFlags & 3L) != 0) {

			text.search.BindingAdapters.setVisible(this.titleView, viewModelShowResearchButton);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}
}
