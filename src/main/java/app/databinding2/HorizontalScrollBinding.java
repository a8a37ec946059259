/*
 * Abstract data binding base for a card with a title label, a horizontal scroll container and a
 * detail label, bound to a TopOriginalRouteCardItemUiModel through the subclass's setViewModel.
 * bind returns the binding attached to a root view that is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.timetable3.TopOriginalRouteCardItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class HorizontalScrollBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView titleText;
    public final HorizontalScrollView scrollView;
    public final TextView detailText;
    public TopOriginalRouteCardItemUiModel viewModel;

    public abstract void setViewModel(@Nullable TopOriginalRouteCardItemUiModel topOriginalRouteCardItemUiModel);

    public HorizontalScrollBinding(Object obj, View view, TextView textView, HorizontalScrollView horizontalScrollView, TextView textView2) {
        // This base registers no observable local fields.
        super(obj, view, 0);
        this.titleText = textView;
        this.scrollView = horizontalScrollView;
        this.detailText = textView2;
    }

    public static HorizontalScrollBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
