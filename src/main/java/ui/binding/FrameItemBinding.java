/*
 * Abstract data binding base for a layout whose root is a FrameLayout, with one WebViewViewModel
 * item variable set through setItem; bind attaches to an already inflated view through
 * DataBindingUtil.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.webview.WebViewViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FrameItemBinding extends ViewDataBinding {

    public WebViewViewModel item;
    public final FrameLayout container;

    public FrameItemBinding(Object bindingComponent, View root, FrameLayout container) {
        // The 1 is the count of observable fields the binding tracks.
        super(bindingComponent, root, 1);
        this.container = container;
    }

    public abstract void setItem(WebViewViewModel item);

    public static FrameItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
