/*
 * Binds a two-button dialog footer to a DialogFooterButtonViewModel: setViewModel stores the model
 * and marks it dirty, and executeBindings later copies its texts and the accept button's enabled
 * state onto the buttons. Clicks on either button reach onPositionClicked, which runs the model's
 * positive or negative action. mDirtyFlags, guarded by synchronizing on this binding, uses bit 1
 * for a new view model and bit 2 for a full refresh.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import status.model.DialogFooterButtonViewModel;
import app.text.UiText;

public final class DualButtonBinding extends DualButtonDataBinding implements PositionClickListener.PositionClickCallback {
    public final PositionClickListener listener1;
    public final PositionClickListener listener2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public DualButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three views are located in the layout: index 0 is the root ConstraintLayout, and indexes
        // 1 and 2 are the two buttons.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private DualButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (MaterialButton) objArr[2], (MaterialButton) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.acceptButton.setTag((Object) null);
        // Tagging the root with this binding lets data-binding lookups on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Positions 1 and 2 are what onPositionClicked switches on; executeBindings attaches
        // listener1 to the accept button and listener2 to the cancel button.
        this.listener1 = new PositionClickListener(this, 1);
        this.listener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which still matches mask 3 in executeBindings, so
            // listeners, texts and enabled state are all re-applied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (45 == variableId) {
            setViewModel((DialogFooterButtonViewModel) viewModel);
            return true;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(DialogFooterButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is ever handled.
        return false;
    }

    @Override
    public final void onPositionClicked(int position) {
        // Unknown positions fall through without effect, and a missing view model or action makes
        // the click a no-op.
        switch (position) {
            case 1: {
                DialogFooterButtonViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    Function0<Unit> positiveClickAction = viewModel.positiveClickAction;
                    boolean onClickNotNull = positiveClickAction != null;
                    if (onClickNotNull) {
                        positiveClickAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                DialogFooterButtonViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    Function0<Unit> negativeClickAction = viewModel.negativeClickAction;
                    boolean onClickNotNull = negativeClickAction != null;
                    if (onClickNotNull) {
                        negativeClickAction.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        UiText positiveTextViewModelPositiveText = null;
        boolean positiveButtonEnableViewModelPositiveButtonEnable = false;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogFooterButtonViewModel viewModel = this.viewModel;
        UiText negativeTextViewModelNegativeText = null;
        // Mask 3 matches a new view model (1) or a full refresh (2); with a null view model the
        // texts stay null and the accept button is disabled.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                positiveTextViewModelPositiveText = viewModel.positiveText;
                positiveButtonEnableViewModelPositiveButtonEnable = viewModel.positiveButtonEnable;
            }
        }
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                negativeTextViewModelNegativeText = viewModel.negativeText;
            }
        }
        // Listeners never change, so they are attached only on a full refresh; for example,
        // setViewModel after the first bind leaves flags at 1 and skips this block.
        if ((dirtyFlags & 2) != 0) {

            this.cancelButton.setOnClickListener(this.listener2);
            this.acceptButton.setOnClickListener(this.listener1);
        }
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.setUiText(this.cancelButton, negativeTextViewModelNegativeText);
            this.acceptButton.setEnabled(positiveButtonEnableViewModelPositiveButtonEnable);
            BindingAdapters.setUiText(this.acceptButton, positiveTextViewModelPositiveText);
        }
    }
}
