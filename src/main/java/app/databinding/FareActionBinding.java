/*
 * Holds the title, subtitle, icon and action button of a layout paired with a
 * MyFolderListItemUiModel. A concrete subclass implements setViewModel, and bind(View) returns the
 * binding for an already inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import myfolder.MyFolderListItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class FareActionBinding extends ViewDataBinding {
    /**
     * This is a blank final set in the static block, so unlike a literal constant it is not
     * inlined into code that reads it.
     */
    public static final int STATIC_INIT_VALUE;
    public MyFolderListItemUiModel mViewModel;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView icon;
    public final com.google.android.material.button.MaterialButton action;

    static {
        STATIC_INIT_VALUE = 0;
    }

    public FareActionBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.ImageView icon
        , com.google.android.material.button.MaterialButton action
        ) {
        // Zero local field slots are reserved, so this base observes no observable fields itself.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }

    public abstract void setViewModel(MyFolderListItemUiModel viewModel);

    public static FareActionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
