/*
 * Abstract data-binding base tying a visiting-edit view model to a RecyclerView, a MaterialButton
 * and a divider; a generated subclass implements setViewModel and does the actual binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.sydatra.visiting.VisitingEditViewModel;

public abstract class SpotListWithHeaderBinding extends ViewDataBinding {

    public SpotListWithHeaderBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull RecyclerView recyclerView
            , @NonNull MaterialButton button
            , @NonNull View divider
    ) {
        // Reserves one observer slot, unlike the zero-slot list bases, so a subclass can track a
        // single LiveData or observable under id 0.
        super(bindingComponent, root, 1);
        this.mRecyclerView = recyclerView;
        this.mButton = button;
        this.mDivider = divider;
    }

    public abstract void setViewModel(@Nullable VisitingEditViewModel ViewModel);

    @Nullable
    public VisitingEditViewModel mViewModel;
    @Nullable
    public final RecyclerView mRecyclerView;
    @Nullable
    public final MaterialButton mButton;
    @NonNull
    public final View mDivider;

}
