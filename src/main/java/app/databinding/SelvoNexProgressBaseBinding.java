/*
 * Abstract data binding base for a progress panel with title, divider, message, progress bar,
 * percentage and footer views. Besides a nullable SelvoNexProgressViewModel it takes two plain
 * variables, a Boolean visible and a String statusText, each with its own abstract setter. The 1
 * passed to ViewDataBinding reserves one observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.selvonex.widget.progress.SelvoNexProgressViewModel;

public abstract class SelvoNexProgressBaseBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null, true and false are three distinct states.
     */
    @Nullable public Boolean visible;

    @Nullable public String statusText;
    @NonNull public final View rootView;
    @NonNull public final TextView titleView;
    @NonNull public final View dividerView;
    @NonNull public final TextView messageView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView percentView;
    @NonNull public final TextView footerView;

    @Nullable public SelvoNexProgressViewModel viewModel;

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setStatusText(@Nullable String statusText);

    public abstract void setViewModel(@Nullable SelvoNexProgressViewModel selvoNexProgressViewModel);

    public SelvoNexProgressBaseBinding(Object _bindingComponent, View root, View rootView, TextView titleView, View dividerView, TextView messageView, ProgressBar progressBar, TextView percentView, TextView footerView) {
        super(_bindingComponent, root, 1);
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.percentView = percentView;
        this.footerView = footerView;
    }

    /**
     * Returns the binding already attached to the view, or creates one for it.
     */
    public static SelvoNexProgressBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
