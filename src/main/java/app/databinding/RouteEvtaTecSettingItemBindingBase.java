/*
 * Abstract base for a setting row with a minute button, a display-time text and an absent-state
 * text. It binds two variables: a listener and the selected item's UI model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.ui.EvtaTecSettingItem;
import app.route.ui.EvtaTecSettingItemUiModel;

/**
 * Base binding of RouteEvtaTecSettingItemBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteEvtaTecSettingItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView absentView;

    @NonNull
    public final com.google.android.material.button.MaterialButton settingMinuteButton;

    @NonNull
    public final android.widget.TextView displayTimeView;

    /**
     * Despite its name, this field holds an EvtaTecSettingItem.Listener, which setItemData sets.
     * It holds no item data.
     */
    @Nullable
    public EvtaTecSettingItem.Listener mItemData;

    /**
     * This is the UI model that setSelectedItemData sets. It is the only data variable of the row.
     */
    @Nullable
    public EvtaTecSettingItemUiModel mSelectedItemData;

    /**
     * A subclass must pass the three views in this exact order, because each one is assigned by
     * position.
     */
    public RouteEvtaTecSettingItemBindingBase(Object bindingComponent, View root,
            android.widget.TextView absentView,
            com.google.android.material.button.MaterialButton settingMinuteButton,
            android.widget.TextView displayTimeView) {
        super(bindingComponent, root, 0);
        this.absentView = absentView;
        this.settingMinuteButton = settingMinuteButton;
        this.displayTimeView = displayTimeView;
    }

    public abstract void setItemData(@Nullable EvtaTecSettingItem.Listener itemData);

    public abstract void setSelectedItemData(@Nullable EvtaTecSettingItemUiModel selectedItemData);
}
