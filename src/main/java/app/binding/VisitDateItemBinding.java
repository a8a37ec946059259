/*
 * Binds one visit-date row from a VisitDateItemUiModel. The date goes to the title through
 * BindingAdapters.bindUiText and the time to the subtitle. Two booleans of the model and whether a
 * time exists decide the visibility of the divider, the image and the subtitle. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears these under the lock
 * and applies all five view updates when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;
import app.sydatra.visiting.VisitDateItemUiModel;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

public final class VisitDateItemBinding extends TextRowBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final View dividerView;

    public VisitDateItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 the LinearLayout root, 1 the divider, 2 the title, 3 the subtitle, 4 the
        // image, and 5 and 6 the input area and calendar icon found by id. Slot 6 is looked up but
        // not kept.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private VisitDateItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slot 4 as the image, 2 as the title, 5 as the input area and 3
        // as the subtitle.
        super(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[1];
        // Tags are cleared on the root and the four views that receive values. The input area in
        // slot 5 gets no such call.
        this.dividerView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call lands here, so the first pass sees 0x2 and applies every view
            // from the current model.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(VisitDateItemUiModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((VisitDateItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText viewModelTitleText = null;
        boolean viewModelShowPastIconBoolean = false;
        String viewModelSubtitleText = null;
        final VisitDateItemUiModel Item = this.viewModel;
        boolean viewModelSubtitleTextJavaLangObjectNull = false;
        boolean viewModelShowClearButtonBoolean = false;

        // Example: a model with showPastIcon true, showClearButton false, a date and a null time
        // shows the divider, hides the image and sets the title. It also sets a null subtitle and
        // hides it. Without a model every flag is false and every text null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Item.showClearButton
            viewModelShowClearButtonBoolean = (Item != null) ? Item.showClearButton : false;
            // read Item.showPastIcon
            viewModelShowPastIconBoolean = (Item != null) ? Item.showPastIcon : false;
            // read Item.date
            viewModelTitleText = (Item != null) ? Item.date : null;
            // read Item.time
            viewModelSubtitleText = (Item != null) ? Item.time : null;
            // the subtitle is only shown when a time is present
            viewModelSubtitleTextJavaLangObjectNull = (viewModelSubtitleText != null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The divider's visibility follows showPastIcon, and the image's follows
            // showClearButton.
            ViewExtensionsKt.setVisible(this.dividerView, viewModelShowPastIconBoolean);
            ViewExtensionsKt.setVisible(this.imageView, viewModelShowClearButtonBoolean);
            BindingAdapters.bindUiText(this.titleText, viewModelTitleText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
            ViewExtensionsKt.setVisible(this.subtitleText, viewModelSubtitleTextJavaLangObjectNull);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_visit_visiting_edit_visit_date_item_input_area, 5);
        viewsWithIds.put(R.id.my_visit_visiting_edit_visit_date_item_calendar_icon, 6);
    }

}
