/*
 * Declares the abstract binding for a layout with three text views and one extra view, holding the
 * RoutePointUiModel item that a concrete subclass applies through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.solmeza.RoutePointUiModel;

public abstract class ActionBarBinding extends ViewDataBinding {

    public ActionBarBinding(Object bindingComponent, View root, final TextView title, final TextView subtitle, final TextView value, final View divider) {
        // mIncludeFlag is passed as ViewDataBinding's local field count, so this binding tracks no
        // observed fields.
        super(bindingComponent, root, mIncludeFlag);
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mValue = value;
        this.right = divider;
    }


    public static final int mIncludeFlag = 0;

    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mValue;
    public final View right;

    public RoutePointUiModel mItem;

    public abstract void setItem(RoutePointUiModel item);

}
