/*
 * Holds the title view and the two icon views of the centered icon-and-text rectangle button
 * layout, plus its model; concrete subclasses supply setModel.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import status.model.CenterIconTextRectangleButtonUiModel;

public abstract class CenterIconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final TextView title;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public CenterIconTextRectangleButtonUiModel model;

    static {
        DEFAULT_ID = 0;
    }

    public CenterIconTextBinding(Object bindingComponent, View view, TextView title, ImageView startIcon, ImageView endIcon) {
        // Passing 0 means this binding registers no observable fields.
        super(bindingComponent, view, 0);
        this.title = title;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public static CenterIconTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself. The cast assumes the layout resolves to a subclass of this binding.
        return (CenterIconTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.center_icon_text_rectangle_button, null, false, null);
    }

    public abstract void setModel(CenterIconTextRectangleButtonUiModel model);
}
