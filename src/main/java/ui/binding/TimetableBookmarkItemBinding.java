/*
 * Abstract binding holder for a bookmark row with an icon, name and number text views and an arrow
 * image, bound to a TimetableBookmarkItemUiModel that subclasses apply in setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.list.TimetableBookmarkItemUiModel;

public abstract class TimetableBookmarkItemBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView mArrowView;
    public final ImageView mIconView;
    public final TextView mNameView;
    public final TextView mNumberView;

    public TimetableBookmarkItemUiModel mItem;

    static {
        ZERO = 0;
    }

    public TimetableBookmarkItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        // Zero observable slots, so no LiveData or observable fields are tracked for this layout.
        super(obj, view, 0);
        mIconView = imageView;
        mNameView = textView;
        mNumberView = textView2;
        mArrowView = imageView2;
    }

    public abstract void setItem(TimetableBookmarkItemUiModel timetableBookmarkItemUiModel);
}
