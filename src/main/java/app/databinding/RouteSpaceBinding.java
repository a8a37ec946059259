/*
 * Abstract binding for a layout with title, subtitle, left, right, value, unit, extra and note
 * texts, two Space views and an action button. It carries two variables, a
 * RoutePointSectionOverTimeItemUiModel and a RoutePointSectionOverTimeItem.OverTimeItemListener,
 * each with an abstract setter. bind() returns the binding for an inflated root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RoutePointSectionOverTimeItem;
import app.route.ui.RoutePointSectionOverTimeItemUiModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class RouteSpaceBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleText;
    public final TextView subtitleText;
    public final Space topSpace;
    public final Space bottomSpace;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView valueText;
    public final TextView unitText;
    public final MaterialButton actionButton;
    public final TextView extraText;
    public final TextView noteText;

    public RoutePointSectionOverTimeItemUiModel spaceModel;

    public RoutePointSectionOverTimeItem.OverTimeItemListener optionModel;

    static {
        NONE = 0;
    }

    public RouteSpaceBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, Space topSpace, Space bottomSpace, TextView leftText, TextView rightText, TextView valueText, TextView unitText, MaterialButton actionButton, TextView extraText, TextView noteText) {
        // Zero observed-field slots, so no LiveData or observable field is tracked for change
        // notifications.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.leftText = leftText;
        this.rightText = rightText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.actionButton = actionButton;
        this.extraText = extraText;
        this.noteText = noteText;
    }

    public abstract void setSpaceModel(RoutePointSectionOverTimeItemUiModel spaceModel);
    public abstract void setSpaceItemModel(RoutePointSectionOverTimeItem.OverTimeItemListener optionModel);

    public static RouteSpaceBinding bind(View view) {
        // The generic result of DataBindingUtil.bind is inferred as RouteSpaceBinding, so a root
        // already bound to a different binding type fails with a ClassCastException at this
        // return.
        return DataBindingUtil.bind(view);
    }
}
