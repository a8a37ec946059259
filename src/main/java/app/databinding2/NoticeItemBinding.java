/*
 * Shows a timetable notice item in a ConstraintLayout. The model's message and title are bound to
 * the two text views held by TextPairBinding, and its clickable flag decides whether the row takes
 * clicks and focus. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * clears both under the lock and rebinds every view when either was set. No field is observed, so
 * a change inside the model shows up only after setViewModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import timetable.notice.TimetableNoticeItemUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class NoticeItemBinding extends TextPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives the notice_icon view slot 3 of the four slots that mapBindings fills.
        viewIdMap.put(R.id.notice_icon, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        labelView.setTag(null);
        valueView.setTag(null);
        final ImageView noticeIcon = (ImageView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TimetableNoticeItemUiModel viewModel) {
        this.viewModel = viewModel;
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
            setViewModel((TimetableNoticeItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TimetableNoticeItemUiModel viewModel = this.viewModel;

        long mask3 = dirtyFlags & 0x3L;
        UiText labelTextValue = null;
        boolean isVisibleLabel = false;
        UiText valueTextValue = null;
        boolean isClickableValue = false;
        if (mask3 != 0) {
            if (viewModel != null) {
                labelTextValue = viewModel.getMessage();
                valueTextValue = viewModel.getTitle();
                isClickableValue = viewModel.getClickable();
            }
            // The label is shown only when the model has a message. With a null model the label is
            // hidden, both texts are bound to null, and the row is neither clickable nor
            // focusable.
            isVisibleLabel = labelTextValue != null;
        }
        if (mask3 != 0) {
            // Focusable follows clickable, so a row that takes no clicks is also skipped by focus
            // navigation.
            rootLayout.setClickable(isClickableValue);
            rootLayout.setFocusable(isClickableValue);
            ViewExtensionsKt.setVisible(labelView, isVisibleLabel);
            BindingAdapters.bindText(labelView, labelTextValue);
            BindingAdapters.bindText(valueView, valueTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding observes no fields.
        return false;
    }
}
