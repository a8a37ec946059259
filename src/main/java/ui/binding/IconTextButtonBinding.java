/*
 * Binds a SheetViewModel to a clickable LinearLayout holding a label TextView and an included
 * vertical_icon_text_button layout, whose binding is mboundView0. The model's text colour, title,
 * icon and hasTitle LiveData are observed in slots 0 to 3. Each emission sets its own dirty bit
 * (1, 2, 4, 8), setViewModel sets 16 and invalidateAll sets 32. executeBindings reads only the
 * values whose bits are set, applies them to the label, passes the nested ButtonStateViewModel to
 * the included binding and then runs that binding's pending work.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import app.callbacks.DispatchingCallback;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import status.model.ButtonStateViewModel;
import status.model.SheetViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;

public final class IconTextButtonBinding extends ItemDataBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Describes the included layout: the root (index 0) includes vertical_icon_text_button, whose
     * binding lands at index 2 of the mapped entries.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public final PositionClickListener clickListener;
    public final LinearLayout container;
    public final TextView label;
    public final ViewStateBindingBase mboundView0;
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"vertical_icon_text_button"}, new int[]{2}, new int[]{R.layout.vertical_icon_text_button});
    }

    public IconTextButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three entries are mapped: index 0 the container, 1 the label, 2 the included layout's
        // binding.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, null));
    }

    private IconTextButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root);
        this.mboundView0 = (ViewStateBindingBase) objArr[2];
        // Registering the child as a contained binding routes its rebind requests through this
        // parent.
        setContainedBinding(this.mboundView0);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.label = textView;
        textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the parent reports pending while
        // the child is still dirty.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the full-refresh bit; it lies in every mask checked by executeBindings, so
            // every value is re-read and the click listener is re-attached.
            this.mDirtyFlags = 32;
        }
        // The child is invalidated too, so the next executeBindingsOn call rebinds all of it.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; other ids return false.
        if (45 == variableId) {
            setViewModel((SheetViewModel) variable);
            return true;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(SheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 16 lies in masks 48 to 56 but not in the listener mask 32, so a new model rebinds
            // every value without re-attaching the click listener.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes LiveData with the same lifecycle
        // as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextColor((LiveData<ColorValue>) (LiveData)object, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveData<UiText>) (LiveData)object, fieldId);
            case 2:
                return onChangeViewModelIcon((LiveData<DrawableValue>) (LiveData)object, fieldId);
            case 3:
                return onChangeViewModelHasTitle((LiveData<Boolean>) (LiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(LiveData<ColorValue> textColor, int fieldId) {
        // Only whole-value notifications (field id 0) mark the colour dirty with bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<UiText> title, int fieldId) {
        // Marks bit 2, so only the label text is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(LiveData<DrawableValue> icon, int fieldId) {
        // Marks bit 4, so only the label background is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelHasTitle(LiveData<Boolean> hasTitle, int fieldId) {
        // Marks bit 8, so only the label visibility is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onPositionClicked(int position) {
        // A null model or a null listener makes a tap do nothing.
        SheetViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            SheetViewModel.SheetListener sheetListener = viewModel.clickListener;
            if (sheetListener != null) {
                ((DispatchingCallback) sheetListener).onClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        DrawableValue iconViewModelIcon = null;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so later changes set fresh bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiText titleViewModelTitle = null;
        SheetViewModel viewModel = this.viewModel;
        boolean hasTitleViewModelHasTitle = false;
        ButtonStateViewModel vmViewModel = null;
        ColorValue textColorViewModelTextColor = null;
        // 63 is all six bits; for example, when only the title LiveData emits, flags are 2, so
        // only mask 50 below matches and only setUiText runs on the label.
        if ((dirtyFlags & 63) != 0) {


            if ((dirtyFlags & 49) != 0) {

                {
                    LiveData<ColorValue> textColor = viewModel != null ?
                            viewModel.textColor : null;
                    // Re-registering moves slot 0's observer to the current model's LiveData, or
                    // drops it when the model is null.
                    updateLiveDataRegistration(0, textColor);


                    if (textColor != null) {
                        textColorViewModelTextColor = textColor.getValue();
                    }
                }
            }

            if ((dirtyFlags & 50) != 0) {

                {
                    LiveData<UiText> title = viewModel != null ?
                            viewModel.title : null;
                    updateLiveDataRegistration(1, title);


                    if (title != null) {
                        titleViewModelTitle = title.getValue();
                    }
                }
            }

            if ((dirtyFlags & 52) != 0) {

                {
                    LiveData<DrawableValue> icon = viewModel != null ?
                            viewModel.icon : null;
                    updateLiveDataRegistration(2, icon);


                    if (icon != null) {
                        iconViewModelIcon = icon.getValue();
                    }
                }
            }

            if ((dirtyFlags & 56) != 0) {

                {
                    LiveData<Boolean> hasTitle = viewModel != null ?
                            viewModel.hasTitle : null;
                    updateLiveDataRegistration(3, hasTitle);

                    Boolean hasTitleValue = null;


                    if (hasTitle != null) {
                        hasTitleValue = hasTitle.getValue();
                    }
                    // safeUnbox turns a missing Boolean into false, so a null model, LiveData or
                    // value passes false to setVisibleOrInvisible.
                    hasTitleViewModelHasTitle =
                            ViewDataBinding.safeUnbox(hasTitleValue);
                }
            }

            // The nested ButtonStateViewModel changes only with the model itself, so only bits 16
            // and 32 refresh it.
            if ((dirtyFlags & 48) != 0) {


                if (viewModel != null) {
                    vmViewModel = viewModel.viewModel;
                }
            }
        }
        if ((dirtyFlags & 48) != 0) {
            // A null model passes a null view model to the included binding.
            this.mboundView0.setViewModel(vmViewModel);
        }
        if ((dirtyFlags & 32) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 52) != 0) {

            UtilsKt.applyBackgroundDrawable(this.label, iconViewModelIcon);
        }
        if ((dirtyFlags & 49) != 0) {

            BindingAdapters.setTextColorValue(this.label, textColorViewModelTextColor);
        }
        if ((dirtyFlags & 56) != 0) {

            UtilsKt.setVisibleOrInvisible(this.label, hasTitleViewModelHasTitle);
        }
        if ((dirtyFlags & 50) != 0) {

            BindingAdapters.setUiText(this.label, titleViewModelTitle);
        }
        // The child's own pending bindings run after the parent's, in the same pass.
        executeBindingsOn(this.mboundView0);
    }
}
