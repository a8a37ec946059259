/*
 * Declares the abstract binding for a header with a title and a subtitle view, carrying the
 * DraveTiaGoalHeaderItemUiModel that a subclass applies in setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaGoalHeaderItemUiModel;

public abstract class DialogManager extends ViewDataBinding {

    public DialogManager(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, INCLUDE_UNUSED);
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }

    /**
     * Despite its name, this value is the local observed-field count handed to ViewDataBinding;
     * zero means none are tracked.
     */
    public static final int INCLUDE_UNUSED = 0;
    public final TextView mTitleView;
    public final TextView mSubtitleView;

    public DraveTiaGoalHeaderItemUiModel mData;

    public abstract void setItem(DraveTiaGoalHeaderItemUiModel data);

}
