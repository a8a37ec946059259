/*
 * Abstract data binding base for a view with one TextView title and a nullable
 * SectionTitleUiModel. A subclass maps the title, passes it to this constructor and implements
 * setViewModel; the zero given to ViewDataBinding declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galdebex.nav.SectionTitleUiModel;

public abstract class BaseTextBinding extends ViewDataBinding {

    public static final int PLACEHOLDER_INDEX = 0;

    @NonNull
    public final TextView titleView;
    @Nullable public SectionTitleUiModel viewModel;

    public abstract void setViewModel(@Nullable SectionTitleUiModel viewModel);

    public BaseTextBinding(Object _bindingComponent, View root, TextView titleView) {
        super(_bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
