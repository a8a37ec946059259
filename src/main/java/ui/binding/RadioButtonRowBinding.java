/*
 * Builds a radio-button row binding by finding its icon, title, summary and radio button through
 * an id-to-slot table and passing them to the base class. There is nothing to observe and no
 * variable to store.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sysazo.local.sysazo.R;

/**
 * Radio-button row with no binding variables. executeBindings() only clears the flags, so the icon, texts and
 * button state are never written here.
 */
public final class RadioButtonRowBinding extends RadioButtonItemBindingBase {
    /**
     * Slots 1 to 4 hold the icon, title, summary and radio button, and slot 0 is the root layout,
     * which gives the 5 slots requested below.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.radio_button_left_icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.summary, 3);
        viewIdMap.put(R.id.radio_button, 4);
    }

    public RadioButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private RadioButtonRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base order is button, icon, summary, title, so the slots go 4, 1, 3, 2.
        super(bindingComponent, view, (MaterialRadioButton) objArr[4], (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit only marks the first pass as pending. hasPendingBindings() reports true until executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
