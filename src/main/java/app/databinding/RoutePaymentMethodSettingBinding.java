/*
 * Binds the bus payment method setting sheet, with a title, a RecyclerView, primary and secondary
 * buttons and an included loading layout, driven by a BusPaymentMethodSettingViewModel. Dirty bits
 * mark a payment method LiveData change (1), a loader status change (2), a new view model (4) and
 * a full invalidate (8), and executeBindings adds 16 or 32 after reading the payment flag. The
 * loader's status controls the title visibility and, together with the payment flag, whether the
 * secondary button is enabled. Both buttons route clicks through IndexClickListener to
 * onIndexSelected, where index 1 emits a Dismiss event and index 2 emits a Save event carrying the
 * checked payment methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.route.condition.BusPaymentMethodResultUiModel;
import app.route.condition.BusPaymentMethodSettingViewModel;
import app.settings.result.BusPaymentMethodSettingNavResult;
import text.search.BindingAdapters;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RoutePaymentMethodSettingBinding extends PrimaryActionsBinding implements IndexClickListener.IndexSelectionListener {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;
	public final MultiSectionLayoutBase loadingLayout;
	public final IndexClickListener secondaryClickListener;
	public final IndexClickListener primaryClickListener;

	static {
		// Seven slots: the root at slot 0 includes loading_layout, bound into slot 4; the title
		// and buttons come from tags at slots 1 to 3, and the RecyclerView and footer divider are
		// found by id into slots 5 and 6.
		includedLayouts = new ViewDataBinding.IncludedLayouts(7);
		includedLayouts.setIncludes(0
				, new String[] {"loading_layout"}
				, new int[] {4}
				, new int[] {R.layout.loading_layout});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.route_bus_payment_method_setting_recycler, 5);
		viewIds.put(R.id.route_bus_payment_method_setting_footer_divider, 6);
	}

	public RoutePaymentMethodSettingBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
	}

	private RoutePaymentMethodSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
				, (MaterialButton) bindings[2]
				, (View) bindings[6]
				, (TextView) bindings[1]
				, (RecyclerView) bindings[5]
				, (MaterialButton) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.loadingLayout = (MultiSectionLayoutBase) bindings[4];
		if (this.loadingLayout != null) {
			// register this binding as the containing binding of the included layout
			this.setContainedBinding(loadingLayout);
		}
		this.primaryButton.setTag(null);
		this.title.setTag(null);
		this.secondaryButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Each listener carries the index that onIndexSelected switches on: 2 for the secondary
		// button, 1 for the primary.
		secondaryClickListener = new IndexClickListener(this, 2);
		primaryClickListener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		loadingLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		if (loadingLayout.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (45 == variableId) {
			setViewModel((BusPaymentMethodSettingViewModel) variable);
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
		final BusPaymentMethodSettingViewModel viewModel = this.mViewModel;
		LiveData viewModelLoaderStatus = null;
		LiveData viewModelPaymentMethodLiveData = null;
		boolean viewModelPaymentMethodLiveDataGetValue = false;
		boolean getValuePrimaryEnable = false;
		boolean viewModelLoaderStatusGetValueIsHidden = false;
		StatusViewModel.Status viewModelLoaderStatusGetValue = null;
		StatusViewModel viewModelLoader = null;
		if ((dirtyFlags & 15L) != 0L) {
			if (viewModel != null) {
				viewModelPaymentMethodLiveData = viewModel.getPaymentMethodLiveData();
			}
			updateLiveDataRegistration(0, viewModelPaymentMethodLiveData);
			viewModelPaymentMethodLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelPaymentMethodLiveData != null ? (Boolean) viewModelPaymentMethodLiveData.getValue() : null);
			// the loader status only feeds the enabled state while a payment method is set
			if (viewModelPaymentMethodLiveDataGetValue) {
				dirtyFlags |= 32L;
			} else {
				dirtyFlags |= 16L;
			}
			// Mask 14 covers a loader status change, a new model and a full invalidate; a payment
			// flag change alone (bit 1) reaches the status only through the bit 32 branch below.
			if ((dirtyFlags & 14L) != 0L) {
				if (viewModel != null) {
					viewModelLoader = viewModel.getLoader();
				}
				if (viewModelLoader != null) {
					viewModelLoaderStatus = viewModelLoader.status;
				}
				// Re-registering keeps slot 1 observing the current loader's status LiveData; a
				// null loader or status leaves nothing observed there.
				updateLiveDataRegistration(1, viewModelLoaderStatus);
				if (viewModelLoaderStatus != null) {
					viewModelLoaderStatusGetValue = (StatusViewModel.Status) viewModelLoaderStatus.getValue();
				}
				if (viewModelLoaderStatusGetValue != null) {
					viewModelLoaderStatusGetValueIsHidden = viewModelLoaderStatusGetValue instanceof StatusViewModel.Status.Hidden;
				} else {
					viewModelLoaderStatusGetValueIsHidden = false;
				}
			}
		}
		if ((dirtyFlags & 32L) != 0L) {
			if (viewModel != null) {
				viewModelLoader = viewModel.getLoader();
			}
			if (viewModelLoader != null) {
				viewModelLoaderStatus = viewModelLoader.status;
			}
			updateLiveDataRegistration(1, viewModelLoaderStatus);
			if (viewModelLoaderStatus != null) {
				viewModelLoaderStatusGetValue = (StatusViewModel.Status) viewModelLoaderStatus.getValue();
			}
			if (viewModelLoaderStatusGetValue != null) {
				viewModelLoaderStatusGetValueIsHidden = viewModelLoaderStatusGetValue instanceof StatusViewModel.Status.Hidden;
			}
		}
		if ((dirtyFlags & 15L) != 0L) {
			// For example a true payment flag with status Hidden enables the secondary button,
			// while a false flag or any other status disables it.
			getValuePrimaryEnable = viewModelPaymentMethodLiveDataGetValue && viewModelLoaderStatusGetValueIsHidden;
		}
		if ((dirtyFlags & 12L) != 0L) {
			this.loadingLayout.setViewModel(viewModelLoader);
		}
		// Click listeners are attached only on a full invalidate, since the final listener fields
		// never change after construction.
		if ((dirtyFlags & 8L) != 0L) {
			this.primaryButton.setOnClickListener(this.primaryClickListener);
			this.secondaryButton.setOnClickListener(this.secondaryClickListener);
		}
		if ((dirtyFlags & 14L) != 0L) {
			// The title is shown only while the loader status is Hidden.
			ViewExtensionsKt.setVisible(this.title, viewModelLoaderStatusGetValueIsHidden);
		}
		if ((dirtyFlags & 15L) != 0L) {
			this.secondaryButton.setEnabled(getValuePrimaryEnable);
		}
		executeBindingsOn(loadingLayout);
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeviewModelPaymentMethodLiveData((LiveData) object, fieldId);
		case 1 :
			return onChangeviewModelLoaderStatus((LiveData) object, fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 is the whole-value change reported for the LiveData; other ids return false and
	 * set no bit.
	 */
	private boolean onChangeviewModelPaymentMethodLiveData(LiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeviewModelLoaderStatus(LiveData object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(BusPaymentMethodSettingViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(45);
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included loading layout gets the same owner so its observations follow this sheet's
		// lifecycle.
		loadingLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void onIndexSelected(int indexValue) {
		switch (indexValue) {
		case 1 : {
			final BusPaymentMethodSettingViewModel viewModel = this.mViewModel;
			// A click before any view model is set does nothing; Dismiss is a single shared
			// instance and saves nothing.
			if (viewModel != null) {
				final BusPaymentMethodSettingViewModel.Event.Dismiss eventValue = BusPaymentMethodSettingViewModel.Event.Dismiss.INSTANCE;
				viewModel.emitEvent(eventValue);
			}
			break;
		}
		case 2 : {
			final BusPaymentMethodSettingViewModel viewModel = this.mViewModel;
			if (viewModel != null) {
				// The selection is taken from the view model's current payment method state at
				// click time.
				final BusPaymentMethodResultUiModel paymentMethodState = app.map.layer.CommonUtils.requireValue(viewModel.getPaymentMethodStateFlow());
				// Common IC entries come first, then touch entries, and that order carries into
				// the saved list.
				final List checkableItems = CollectionsKt.plus(paymentMethodState.checkableCommonIcList, paymentMethodState.checkableTouchList);
				// keep only the checked entries
				ArrayList checkedItems = new ArrayList<>();
				for (Object element : (ArrayList) checkableItems) {
					if (((FlaggedValue) element).flag) {
						checkedItems.add(element);
					}
				}
				// For example common IC [A checked, B unchecked] plus touch [C checked] yield
				// methods [A, C], taken from each entry's value, with capacity sized to the
				// checked count.
				ArrayList<TransportPaymentMethod> methods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
				for (FlaggedValue item : (ArrayList<FlaggedValue>) checkedItems) {
					methods.add((TransportPaymentMethod) item.value);
				}
				// The list, empty when nothing is checked, is wrapped in a navigation result
				// inside the Save event.
				final BusPaymentMethodSettingViewModel.Event.Save eventValue = new BusPaymentMethodSettingViewModel.Event.Save(new BusPaymentMethodSettingNavResult(methods));
				viewModel.emitEvent(eventValue);
			}
			break;
		}
		}
	}
}
