package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import app.route.condition.FlightCompanyFilterViewModel;

/**
 * Base binding of FlightCompanyFilterSettingBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class FlightCompanyFilterSettingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final MaterialButton saveButton;

    @Nullable
    public FlightCompanyFilterViewModel mButtonState;

    /**
     * A subclass passes the views in this order. The 2 is the number of observed fields.
     */
    public FlightCompanyFilterSettingBinding(Object bindingComponent, View root,
            MaterialButton cancelButton,
            View divider,
            RecyclerView listView,
            MaterialButton saveButton) {
        super(bindingComponent, root, 2);
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.listView = listView;
        this.saveButton = saveButton;
    }

    public abstract void setButtonState(@Nullable FlightCompanyFilterViewModel buttonState);

    public static FlightCompanyFilterSettingBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
