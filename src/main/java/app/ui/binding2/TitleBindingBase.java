/*
 * Abstract binding base for the floor title layout. It holds the title TextView and the
 * FloorListItemUiModel that the concrete setViewModel assigns, and declares no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import map.floor.FloorListItemUiModel;

public abstract class TitleBindingBase extends ViewDataBinding {
    public static final int defaultFlags;
    public FloorListItemUiModel viewModel;
    public final TextView titleView;

    static {
        defaultFlags = 0;
    }

    public TitleBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setViewModel(FloorListItemUiModel floorListItemUiModel);
}
