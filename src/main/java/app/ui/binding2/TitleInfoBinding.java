/*
 * Abstract data binding for a row with a title TextView and a value TextView, filled from a
 * TyphoonDetailItemUiModel. It passes 0 observed fields to the base class and leaves setTitleInfo
 * to the implementation.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.layer4.TyphoonDetailItemUiModel;

public abstract class TitleInfoBinding extends ViewDataBinding {
    public static final int NONE;
    public TyphoonDetailItemUiModel titleInfo;
    public final TextView titleText;
    public final TextView valueText;

    static {
        NONE = 0;
    }

    public TitleInfoBinding(Object bindingComponent, View view, TextView titleText, TextView valueText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setTitleInfo(TyphoonDetailItemUiModel titleInfo);
}
