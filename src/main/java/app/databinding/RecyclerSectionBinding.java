/*
 * Abstract binding for a section made of a root view, a RecyclerView and an action button. It
 * carries a GaldeBexRegistrationViewModel set through setViewData and declares two observable
 * local fields to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import commuter.pass.GaldeBexRegistrationViewModel;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final @NonNull MaterialButton actionButton;
    public final @NonNull RecyclerView itemList;
    public final @NonNull View rootLayout;
    public GaldeBexRegistrationViewModel viewData;

    /**
     * Views are stored by position, so callers must pass the root, the list and the button in this
     * order.
     */
    public RecyclerSectionBinding(@Nullable Object paramObject, @NonNull View paramView, @NonNull View rootLayout, @NonNull RecyclerView itemList, @NonNull MaterialButton actionButton) {
        super(paramObject, paramView, 2);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    public abstract void setViewData(@Nullable GaldeBexRegistrationViewModel paramGaldeBexRegistrationViewModel);

}
