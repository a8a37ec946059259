/*
 * Binds one visiting-list row from a VisitingListItemUiModel: a view shown when showPastIcon is
 * set, a checkbox for the visited state, a divider, a date title, an optional time subtitle and a
 * value text with a model-supplied colour. All values are plain fields read once per pass, so the
 * row changes only after setViewModel (bit 1) or invalidateAll (bit 2), and onFieldChange has
 * nothing to observe.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.sydatra.visiting.VisitingListItemUiModel;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class VisitingItemBinding extends CheckableItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final View mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_visit_visiting_list_item_calendar_icon, 7);
        sViewsWithIds.put(R.id.my_visit_visiting_list_parent_tap_area, 8);
    }

    public VisitingItemBinding(DataBindingComponent component, View view) {
        // Nine slots: 0 the root, 1 the view toggled by showPastIcon, 2 to 6 and 8 the views
        // handed to the superclass, and 7 and 8 found by id through sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private VisitingItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialCheckBox) bindings[5], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[8]);
        this.dirtyFlags = -1L;
        // Slot 7 is read into a local and not bound further.
        ImageView imageView = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.checkBox.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(VisitingListItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((VisitingListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        UiText text2;
        ColorValue.AttributeColor textColor2;
        float checkBoxAlpha;
        long dirtyFlags;
        boolean boolean1;
        boolean boolean2;
        boolean boolean3;
        boolean boolean4;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisitingListItemUiModel viewModel = this.mViewModel;
        String text1 = null;
        String str = null;
        // Mask 3 is either bit; with no view model every flag is false, the alpha is 0, and the
        // texts and colour are null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                boolean1 = viewModel.showPastIcon;
                boolean2 = viewModel.enableCheckVisited;
                boolean3 = viewModel.checkedVisited;
                text2 = viewModel.date;
                str = viewModel.time;
                checkBoxAlpha = viewModel.alpha;
                textColor2 = viewModel.textColor;
            } else {
                text2 = null;
                textColor2 = null;
                boolean1 = false;
                boolean2 = false;
                boolean3 = false;
                checkBoxAlpha = 0.0f;
            }
            // Only the time's presence decides the subtitle: for a time of "10:30" the subtitle
            // shows that text, and a null time hides it while text1 stays null.
            boolean4 = str != null;
            text1 = str;
        } else {
            textColor2 = null;
            checkBoxAlpha = 0.0f;
            boolean1 = false;
            boolean2 = false;
            boolean3 = false;
            boolean4 = false;
            text2 = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView1, boolean1);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, boolean3);
            // enableCheckVisited both enables the checkbox and is passed to applyCardBackground
            // for the divider view.
            this.checkBox.setEnabled(boolean2);
            UtilsKt.applyCardBackground(this.divider, boolean2);
            // The date is a UiText, so it goes through BindingAdapters.setUiText rather than a
            // plain string setter.
            BindingAdapters.setUiText(this.titleText, text2);
            TextViewBindingAdapter.setText(this.subtitleText, text1);
            ViewExtensionsKt.setVisible(this.subtitleText, boolean4);
            BindingAdapters.setTextColor(this.valueText, textColor2);
            // View.setAlpha exists from API level 11, so older builds skip the checkbox
            // transparency.
            if (getBuildSdkInt() >= 11) {

                this.checkBox.setAlpha(checkBoxAlpha);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies in mask 3, so the first pass fills the whole row, with empty defaults if no
            // view model is set yet.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
