/*
 * Binds a detour setting row, where a DetourSettingItemUiModel fills a line name title, a rail
 * icon, a section name subtitle and a check box state. setItem sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings copies and clears the bits under the lock and writes all four views
 * when either is set. No observables are tracked, so only setItem or invalidateAll cause updates.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.detail.DetourSettingItemUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class RouteDetourSettingItemBindingImpl extends ItemCheckBinding {

	public long dirtyFlags = -1L;

	public RouteDetourSettingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// No id map is passed, so all five slots are filled from view tags: root at 0, icon 1,
		// title 2, subtitle 3, check box 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}

	private RouteDetourSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (CheckBox) bindings[4]);
		this.title.setTag(null);
		this.icon.setTag(null);
		this.subtitle.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.checkBox.setTag(null);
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
			setItem((DetourSettingItemUiModel) variable);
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
		boolean rootRouteChecked = false;
		final DetourSettingItemUiModel item = this.mItem;
		String viewModelLinesLineName = null;
		final DrawableValue lineNameRailIcon;
		final UiText lineNameSubtitle;
		// With a null item the title, icon and subtitle receive null and the check box is set
		// unchecked.
		if ((dirtyFlags & 3L) != 0L && item != null) {
			viewModelLinesLineName = item.lineName;
			lineNameRailIcon = item.railIcon;
			rootRouteChecked = item.isChecked;
			lineNameSubtitle = item.sectionName;
		} else {
			lineNameRailIcon = null;
			lineNameSubtitle = null;
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.title, viewModelLinesLineName);
			// The icon is a DrawableValue and the subtitle a UiText, so both go through app
			// helpers instead of the standard text adapter.
			AppUtils.setDrawableImage(this.icon, lineNameRailIcon);
			BindingAdapters.setUiText(this.subtitle, lineNameSubtitle);
			CompoundButtonBindingAdapter.setChecked(this.checkBox, rootRouteChecked);
		}
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public final void setItem(DetourSettingItemUiModel item) {
		this.mItem = item;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(40);
		requestRebind();
	}
}
