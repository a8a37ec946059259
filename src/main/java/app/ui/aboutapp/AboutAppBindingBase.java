/*
 * Data binding base for the about-app screen, holding the menu RecyclerView, the version TextView
 * and the current AboutAppViewModel; subclasses bind the view model into the views.
 */
package app.ui.aboutapp;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.system.menu.ui.AboutAppViewModel;

public abstract class AboutAppBindingBase extends ViewDataBinding {
    public AboutAppViewModel viewModel;
    public final RecyclerView menuRecycler;
    public final TextView versionText;

    public AboutAppBindingBase(Object localView, View rootView, RecyclerView recyclerView, TextView textView) {
        // The 0 passed up is the number of observable fields, so none are tracked.
        super(localView, rootView, 0);
        this.menuRecycler = recyclerView;
        this.versionText = textView;
    }

    public abstract void setViewModel(AboutAppViewModel viewModel);
}
