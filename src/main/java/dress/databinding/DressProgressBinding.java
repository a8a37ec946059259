/*
 * Abstract binding for the download progress layout. It exposes the title, progress bar, percent
 * text and two dividers, and it holds a message string and a DressDownloadProgressViewModel
 * variable. One observer slot is reserved for the implementation's progress LiveData. bind returns
 * the binding attached to a view inflated from this layout.
 */
package dress.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DressProgressBinding extends ViewDataBinding {
    public final View divider;
    public final View headerDivider;
    public String message;
    public final ProgressBar progressBar;
    public final TextView title;
    public final TextView percentText;
    public DressDownloadProgressViewModel viewModel;

    /**
     * The arguments arrive in a different order from the fields: divider, title, header divider,
     * progress bar, percent text.
     */
    public DressProgressBinding(Object _bindingComponent, View _root, View divider, TextView title, View headerDivider, ProgressBar progressBar, TextView percentText) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.title = title;
        this.headerDivider = headerDivider;
        this.progressBar = progressBar;
        this.percentText = percentText;
    }

    public abstract void setMessage(String str);

    public abstract void setViewModel(DressDownloadProgressViewModel dressDownloadProgressViewModel);

    public static DressProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
