/*
 * Binds a station exit list row, where a StationExitItemUiModel supplies the title text and an
 * optional subtitle shown only when the model has surrounding text. setViewModel stores the model,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings copies
 * and clears the bits under the lock and pushes values to the views when either bit is set. No
 * observables are registered, so field changes never trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.contents.StationExitItemUiModel;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class MapIconItemBinding extends TitleViewModelBinding {

	public static final SparseIntArray mapIconIds;
	public long dirtyFlags = -1L;
	public final TextView subtitle;

	static {
		mapIconIds = new SparseIntArray();
		// The map icon view is found by id into slot 3, while the title and subtitle come from
		// layout tags in slots 1 and 2.
		mapIconIds.put(R.id.map_icon, 3);
	}

	public MapIconItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, mapIconIds));
	}

	private MapIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		ImageView mapIcon = (ImageView) bindings[3];
		this.title.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.subtitle = (TextView) bindings[2];
		this.subtitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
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
		if (40 == variableId) {
			setViewModel((StationExitItemUiModel) variable);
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
		final StationExitItemUiModel viewModel = this.mViewModel;
		boolean visibleAroundText = false;
		String titleName = null;
		String aroundTextText = null;
		// Mask 3 covers both the model bit and the full-invalidate bit; with a null model the
		// title and subtitle both get null text and the subtitle is hidden.
		if ((dirtyFlags & 3L) != 0L) {
			if (viewModel != null) {
				titleName = viewModel.name;
				aroundTextText = viewModel.aroundText;
			}
			// For example aroundText "Exit A area" shows the subtitle with that text, while a null
			// aroundText leaves visibleAroundText false and hides it.
			if (aroundTextText != null) {
				visibleAroundText = true;
			}
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.title, titleName);
			TextViewBindingAdapter.setText(this.subtitle, aroundTextText);
			ViewExtensionsKt.setVisible(this.subtitle, visibleAroundText);
		}
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public final void setViewModel(StationExitItemUiModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(40);
		requestRebind();
	}
}
