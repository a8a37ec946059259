/*
 * Abstract data-binding base for a filter screen with a toolbar, a RecyclerView, a button, a
 * divider and an optional background view; a generated subclass binds them to a
 * PoiTenantGenreFilterViewModel through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.poi.tenantgenre.PoiTenantGenreFilterViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public ToolbarListBinding(@Nullable Object bindingComponent, @NonNull View root
            , @Nullable View background
            , @NonNull RecyclerView recyclerView
            , @NonNull MaterialButton button
            , @NonNull View divider
            , @NonNull Toolbar toolbar
    ) {
        // One observer slot is reserved, so a subclass may register one LiveData or observable
        // under id 0.
        super(bindingComponent, root, 1);
        this.mBackground = background;
        this.mRecyclerView = recyclerView;
        this.mButton = button;
        this.mDivider = divider;
        this.mToolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PoiTenantGenreFilterViewModel ViewModel);

    @Nullable
    public PoiTenantGenreFilterViewModel mViewModel;
    /**
     * mBackground and mToolbar may be null, so code touching them has to check first.
     */
    @Nullable
    public final View mBackground;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final MaterialButton mButton;
    @NonNull
    public final View mDivider;
    @Nullable
    public final Toolbar mToolbar;

}
