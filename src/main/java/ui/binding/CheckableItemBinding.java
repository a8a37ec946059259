/*
 * Binds a ListIconTextCheckItemViewState to a list row with a checkbox, a leading marker image, a
 * trailing icon and two text views, and routes taps on the row and the trailing icon back to the
 * state object. Only enabled (slot 0) and checkedState (slot 1) are observed; the other fields are
 * read when the model is replaced or everything is invalidated. dirtyFlags uses 0x1 for enabled,
 * 0x2 for checkedState, 0x4 for a new model and 0x8 for a full refresh, while 0x10 and 0x20 exist
 * only inside executeBindings.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import clicklisteners.PositionClickListener;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;
import app.util3.AppUtils;
import ui.list.ListIconTextCheckItemViewState;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class CheckableItemBinding extends CheckBoxItemBinding implements PositionClickListener.PositionClickCallback {

    public final ConstraintLayout mboundView01;

    public final PositionClickListener mCallback20;

    public final PositionClickListener mCallback19;

    public long dirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // mapBindings was asked for 6 entries: index 0 is the row's ConstraintLayout and indices 1
        // to 5 go to the superclass views.
        super(bindingComponent, root, (MaterialCheckBox) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.checkBox.setTag(null);
        this.marker.setTag(null);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.icon2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Id 2 marks the trailing icon and id 1 the row; onPositionClicked switches on these
        // numbers.
        this.mCallback20 = new PositionClickListener(this, 2);

        this.mCallback19 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings (0xc, 0xd and 0xe), so a full
                // refresh rebuilds every view and also attaches the click listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ListIconTextCheckItemViewState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 callbacks land here, and bit 0x2 routes the next pass through the 0xe branch that
     * sets the checkbox.
     */
    private boolean onChangeViewModelCheckedState(LiveData<Boolean> ViewModelCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorValue viewModelBackgroundColor = null;
        Boolean viewModelCheckedState = null;
        DrawableValue viewModelIcon2 = null;
        ListIconTextCheckItemViewState viewModel = this.viewModel;
        UiText viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState = false;
        boolean viewModelIcon = false;
        boolean viewModelSubtextNull = false;
        DrawableValue viewModelTrailingIcon2ViewModelTrailingIconNull = null;
        Boolean viewModelEnabled1 = null;
        boolean ViewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        boolean viewModelIconNull = false;
        UiText viewModelSubtext = null;
        boolean viewModelEnabled = false;
        LiveData<Boolean> viewModelCheckedState1 = null;
        LiveData<Boolean> viewModelEnabled2 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Only a new view model or a full refresh reloads these plain fields; they are not
                // observed, so changing them in place shows only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

			if(viewModel != null) {
				viewModelTrailingIcon2ViewModelTrailingIconNull = viewModel.trailingIcon;
				viewModelSubtext = viewModel.subtext;
				viewModelIcon2 = viewModel.icon;
				viewModelTitle = viewModel.title;
				viewModelBackgroundColor = viewModel.backgroundColor;
			}


			// These two null checks decide whether the title view and the marker are visible.
			viewModelSubtextNull = (viewModelSubtext) != (null);
			viewModelIconNull = (viewModelIcon2) != (null);
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            viewModelEnabled2 = viewModel.enabled;
                        }
                        // Slot 0 follows the current model's enabled LiveData; with a null model
                        // the slot is cleared.
                        updateLiveDataRegistration(0, viewModelEnabled2);


                        if (viewModelEnabled2 != null) {
                            viewModelEnabled1 = viewModelEnabled2.getValue();
                        }


                        ViewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled1);
                        // This holds the negation: true when enabled is false or has no value,
                        // since safeUnbox maps null to false.
                        viewModelEnabled = !ViewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabled;
                        // 0x20 requests the trailing icon check below, 0x10 skips it
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            viewModelCheckedState1 = viewModel.checkedState;
                        }
                        // Slot 1 follows checkedState; a null value unboxes to false and leaves
                        // the checkbox unchecked.
                        updateLiveDataRegistration(1, viewModelCheckedState1);


                        if (viewModelCheckedState1 != null) {
                            viewModelCheckedState = viewModelCheckedState1.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState = ViewDataBinding.safeUnbox(viewModelCheckedState);
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if(viewModel != null) {
                    // Read again because the 0xc branch may not have run in this pass, for example
                    // when only enabled changed.
                    viewModelTrailingIcon2ViewModelTrailingIconNull = viewModel.trailingIcon;
                }
                viewModelIcon = (viewModelTrailingIcon2ViewModelTrailingIconNull) != (null);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // Example: enabled false with a trailing icon gives true and shows the icon.
                // Enabled true gives false whatever the icon, and the checkbox is shown instead,
                // so executeBindings never marks both visible.
                viewModelIcon = (viewModelIcon) && (viewModelEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtensionsKt.setVisible(this.checkBox, ViewModelEnabledAndroidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
            ViewExtensionsKt.setVisible(this.icon2, viewModelIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            AppUtils.setDrawableImage(this.marker, viewModelIcon2);
            ViewExtensionsKt.setVisible(this.marker, viewModelIconNull);
            UtilsKt.setBackgroundColorFrom(this.mboundView01, viewModelBackgroundColor);
            // The trailing icon's drawable is set only under 0xc, while its visibility also
            // changes under 0xd.
            AppUtils.setDrawableImage(this.icon2, viewModelTrailingIcon2ViewModelTrailingIconNull);
            // The title view shows the subtext and is hidden when that is null; the subtitle view
            // shows the title.
            ViewExtensionsKt.setVisible(this.title, viewModelSubtextNull);
            BindingAdapters.setUiText(this.title, viewModelSubtext);
            BindingAdapters.setUiText(this.subtitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners never change, so they are attached only on a full refresh.
            this.mboundView01.setOnClickListener(this.mCallback19);
            this.icon2.setOnClickListener(this.mCallback20);
        }
    }

    @Override
    public final void onPositionClicked(int sourceLb) {
        ListIconTextCheckItemViewState viewModel = this.viewModel;
        boolean viewModelCheckedStateGetValueJavaLangObjectNullViewModelCheckedStateGetValueViewModelCheckedStateGetValueFalse = false;
        ListIconTextCheckItemViewState.CheckedChangeListener viewModelContent = null;
        ListIconTextCheckItemViewState.ClickListener viewModelListener = null;

        switch(sourceLb) {
            case 1: {
                // The row toggles only when enabled's value is true and checkedState has a value.
                if(viewModel != null && (Boolean) BindingAdapters.requireValue(viewModel.enabled) && viewModel.checkedState.getValue() != null) {

                    // toggles the current checked state
                    viewModelCheckedStateGetValueJavaLangObjectNullViewModelCheckedStateGetValueViewModelCheckedStateGetValueFalse = !(Boolean) BindingAdapters.requireValue(viewModel.checkedState);
                    // The new value goes to checkedLiveData, but the checkbox is drawn from
                    // checkedState, so it changes only when that LiveData reports a change through
                    // slot 1.
                    viewModel.checkedLiveData.setValue(viewModelCheckedStateGetValueJavaLangObjectNullViewModelCheckedStateGetValueViewModelCheckedStateGetValueFalse);
                    viewModelContent = viewModel.content;
                    if(viewModelContent != null) {

                        // The content listener, if any, receives the same new value.
                        viewModelContent.onCheckedChange(viewModelCheckedStateGetValueJavaLangObjectNullViewModelCheckedStateGetValueViewModelCheckedStateGetValueFalse);
                    }
                }
                break;
            }
            case 2: {
                if(viewModel != null) {

                    viewModelListener = viewModel.listener;
                    if(viewModelListener != null) {

                        // Taps on the trailing icon do not check enabled; they go straight to the
                        // listener when one is set.
                        viewModelListener.onClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ListIconTextCheckItemViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
