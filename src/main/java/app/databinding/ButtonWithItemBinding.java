/*
 * Binding for a layout with one MaterialButton plus an item of type MoveRecordSectionListUiModel;
 * a concrete subclass implements setItem to store and apply that item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import app.moverecord.ui.MoveRecordSectionListUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonWithItemBinding extends ViewDataBinding {
    public static final int layoutResId;
    public MoveRecordSectionListUiModel item;
    public final MaterialButton actionButton;

    static {
        layoutResId = 0;
    }

    public ButtonWithItemBinding(Object component, View root, MaterialButton actionButton) {
        // No observable slots are reserved, so this base class watches nothing inside item.
        super(component, root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setItem(MoveRecordSectionListUiModel moveRecordSectionListUiModel);

    /**
     * DataBindingUtil.bind finds or creates the binding for a view inflated from a binding layout
     * and casts it to this type.
     */
    public static ButtonWithItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
