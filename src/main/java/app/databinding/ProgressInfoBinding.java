/*
 * Abstract binding for a layout showing a title, a progress bar, a percentage text and a message
 * text, with a RouteSunshineUiModel slot. The view references are fixed at construction, and
 * setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.summary2.RouteSunshineUiModel;

public abstract class ProgressInfoBinding extends ViewDataBinding {
    public RouteSunshineUiModel viewModel;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final TextView messageText;

    public ProgressInfoBinding(Object obj, View view, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3) {
        // Zero locally observed fields; the base registers no observables.
        super(obj, view, 0);
        this.titleText = textView;
        this.progressBar = progressBar;
        this.percentText = textView2;
        this.messageText = textView3;
    }

    public abstract void setViewModel(RouteSunshineUiModel progressModel);
}
