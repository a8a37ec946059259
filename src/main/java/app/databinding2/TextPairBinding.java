/*
 * Abstract data binding holding a label and a value TextView plus a TimetableNoticeItemUiModel
 * variable, whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import timetable.notice.TimetableNoticeItemUiModel;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Stays null until setViewModel assigns it.
     */
    public TimetableNoticeItemUiModel viewModel;

    public TextPairBinding(final Object obj, final View view, final TextView textView, final TextView textView2) {
        super(obj, view, 0);
        this.labelView = textView;
        this.valueView = textView2;
    }

    public abstract void setViewModel(final TimetableNoticeItemUiModel viewModel);
}
