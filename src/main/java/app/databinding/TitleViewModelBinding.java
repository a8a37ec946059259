/*
 * Base binding for a single title TextView, paired with a StationExitItemUiModel through the
 * abstract setViewModel. bind(View) recovers the binding from an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.contents.StationExitItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class TitleViewModelBinding extends ViewDataBinding {
    /**
     * A blank final set in the static block, so reads of it are not inlined as a constant.
     */
    public static final int STATIC_INIT_VALUE;
    public StationExitItemUiModel mViewModel;
    public final android.widget.TextView title;

    static {
        STATIC_INIT_VALUE = 0;
    }

    public TitleViewModelBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    public abstract void setViewModel(StationExitItemUiModel viewModel);

    public static TitleViewModelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
