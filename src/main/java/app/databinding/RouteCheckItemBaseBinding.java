/*
 * Abstract base for a checkable option row: the subclass passes the check box and two text views,
 * and it implements two setters, one for an alarm-change listener and one for the option's UI
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.route.ui.EvtaTecListEditItemUiModel;
import app.route.ui.RouteEvtaTecListEditItem.OnAlarmChangedListener;

/**
 * Base binding of RouteCheckItemBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteCheckItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    /**
     * Despite its name, this field holds the OnAlarmChangedListener given to setCheckState, not a
     * checked flag.
     */
    @Nullable
    public OnAlarmChangedListener checkState;

    /**
     * setOption is the setter for the model held in this field; the setter and field names differ.
     */
    @Nullable
    public EvtaTecListEditItemUiModel optionState;

    public RouteCheckItemBaseBinding(Object bindingComponent, View root,
            MaterialCheckBox checkBox,
            TextView descriptionView,
            TextView titleView) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    public abstract void setCheckState(@Nullable OnAlarmChangedListener checkState);

    public abstract void setOption(@Nullable EvtaTecListEditItemUiModel option);
}
