/*
 * Declares the checkbox, title and description views of a checkbox row and two bound variables,
 * leaving both setters abstract for a subclass to implement; the zero slot count means the base
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.route.ui.RouteEvtaTecListEditItem;
import app.route.ui.EvtaTecListEditItemUiModel;

/**
 * Abstract binding for a checkbox with a title and a description. It holds a
 * EvtaTecListEditItemUiModel in option and a CheckState in checkState.
 */
public abstract class CheckBoxBinding extends ViewDataBinding {

    /**
     * Final constant, fixed at zero by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public EvtaTecListEditItemUiModel option;
    /**
     * Holds the OnAlarmChangedListener passed to setCheckState, not a boolean or enum state.
     */
    public RouteEvtaTecListEditItem.OnAlarmChangedListener checkState;
    public final MaterialCheckBox checkBox;
    public final TextView descriptionView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckBoxBinding(Object _bindingComponent, View _root, MaterialCheckBox checkBox, TextView descriptionView, TextView titleView) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public abstract void setCheckState(RouteEvtaTecListEditItem.OnAlarmChangedListener checkState);

    public abstract void setOption(EvtaTecListEditItemUiModel option);
}
