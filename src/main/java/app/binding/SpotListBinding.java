package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.lanrazo.edit.LanraZoEditViewModel;

/**
 * Abstract base binding LanraZoEditViewModel to a list, a button and a divider. With zero local
 * fields, nothing is observed at this level.
 */
public abstract class SpotListBinding extends ViewDataBinding {

    public SpotListBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull RecyclerView recyclerView
            , @NonNull MaterialButton button
            , @NonNull View divider
    ) {
        super(bindingComponent, root, 0);
        this.mRecyclerView = recyclerView;
        this.mButton = button;
        this.mDivider = divider;
    }

    public abstract void setViewModel(@Nullable LanraZoEditViewModel ViewModel);

    @Nullable
    public LanraZoEditViewModel mViewModel;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final MaterialButton mButton;
    @NonNull
    public final View mDivider;

}
