/*
 * Binds a DistrictName view model to a bottom-sheet title row: a label shows the model's text, and
 * an action text view is shown only when the model has an onClick function. setViewModel stores
 * the model, marks dirty bit 0 and requests a rebind. executeBindings then reads and clears the
 * flags under the object lock and writes to the views. The click listener is attached once, on the
 * initial pass, and onPositionClicked reads the current model at click time, so swapping models
 * needs no re-attachment.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.district.DistrictName;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.search.BindingAdapters;

public final class BottomSheetTitleBindingImpl extends TextViewBinding implements PositionClickListener.PositionClickCallback {
    public final TextView label;
    public final PositionClickListener mcallback9;
    public long mDirtyFlags;

    public BottomSheetTitleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects three views, which the private constructor casts: the root
        // ConstraintLayout at index 0, the label at 1 and the action text at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private BottomSheetTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2]);
        // This value is replaced at once by invalidateAll below, which leaves only bit 1 set.
        this.mDirtyFlags = -1L;
        this.actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener with id 1 is created here and reused for the view's life; its clicks arrive
        // in onPositionClicked.
        this.mcallback9 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for a full pass: executeBindings attaches the listener on it
            // and, through the mask 3, also refreshes the model values.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        UiText uiText;
        Function0 function0;
        boolean clickable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DistrictName district = this.viewModel;
        // bit 0: model changed, bit 1: initial binding
        long modelChanged = dirtyFlags & 3;
        if (modelChanged != 0) {
            // With no model, the label gets null text and clickable stays false, so the action
            // view is hidden.
            if (district != null) {
                uiText = district.text;
                function0 = (Function0) district.onClick;
            } else {
                uiText = null;
                function0 = null;
            }
            clickable = function0 != null;
        } else {
            uiText = null;
            function0 = null;
            clickable = false;
        }
        // This runs only on the initial pass; a later setViewModel sets bit 0 only and keeps the
        // existing listener.
        if ((dirtyFlags & 2) != 0) {
            this.actionText.setOnClickListener(this.mcallback9);
        }
        if (modelChanged != 0) {
            ViewExtensionsKt.setVisible(this.actionText, clickable);
            BindingAdapters.setUiText(this.label, uiText);
        }
    }

    @Override
    public final void onPositionClicked(int i) {
        DistrictName district = this.viewModel;
        // The model and its onClick are read at click time; if either is null, the click does
        // nothing.
        if (district != null) {
            Function0 function0 = (Function0) district.onClick;
            if (function0 != null) {
                Unit unit = (Unit) function0.invoke();
            }
        }
    }

    @Override
    public void setViewModel(DistrictName districtName) {
        this.viewModel = districtName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies variable id 40, the same id that setVariable routes here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is handled; any other id returns false and leaves the model unchanged.
        if (40 == variableId) {
            setViewModel((DistrictName) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
