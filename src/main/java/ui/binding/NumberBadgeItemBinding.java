/*
 * Binds a TextNumberBadgeListItemUiModel, held in the inherited item field, to a row. It sets the
 * root's background colour, the name text in mNumberView, and the label's text and visibility from
 * numberText and showNumber. setSummary stores the model and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings applies all four view updates when either bit is present.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.TextNumberBadgeListItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

public final class NumberBadgeItemBinding extends AbstractTextBinding {
    /**
     * Only the arrow view is looked up by id, at index 3. The root, the number view and the label
     * fill indexes 0 to 2 without this table, and no field keeps the arrow.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;

    public final TextView mNumberView;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_number_badge_list_item_number_arrow_right, 3);
    }

    public NumberBadgeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private NumberBadgeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The view at index 2 goes to the parent class, which holds the label and item fields used
        // below.
        super(bindingComponent, view, (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.mNumberView = (TextView) bindings[1];
        this.mNumberView.setTag((Object) null);
        super.label.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind. Under the 3 mask in executeBindings it applies the same
            // updates as a setSummary change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        boolean showNumber;
        TextNumberBadgeListItemUiModel textNumberBadgeListItemUiModel;
        String name;
        UiText numberText;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        textNumberBadgeListItemUiModel = this.item;
        ColorValue backgroundColor = null;
        // For example, flags of 1 after setSummary(model) pass 3 & 1, so the model's values are
        // written. With a null model the views get null text, false visibility and a null
        // background.
        if ((flag & 3L) == 0 || textNumberBadgeListItemUiModel == null) {
            name = null;
            numberText = null;
            showNumber = false;
        } else {
            backgroundColor = textNumberBadgeListItemUiModel.backgroundColor;
            name = textNumberBadgeListItemUiModel.name;
            showNumber = textNumberBadgeListItemUiModel.showNumber;
            numberText = textNumberBadgeListItemUiModel.numberText;
        }
        if ((flag & 3L) != 0) {
            UtilsKt.setBackgroundColorFrom(this.mRoot, backgroundColor);
            // The model's name goes to mNumberView, while numberText goes to label below.
            TextViewBindingAdapter.setText(this.mNumberView, name);
            // showNumber controls the label's visibility through the shared view extension.
            ViewExtensionsKt.setVisible(this.label, showNumber);
            BindingAdapters.setUiText(this.label, numberText);
        }
    }

    @Override
    public void setSummary(TextNumberBadgeListItemUiModel textNumberBadgeListItemUiModel) {
        this.item = textNumberBadgeListItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 40 is the variable id that setVariable routes here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (40 == variableId) {
            setSummary((TextNumberBadgeListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
