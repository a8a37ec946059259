/*
 * Abstract data-binding base for a list row holding a title, an icon, a subtitle and an action
 * button; a generated subclass implements setViewModel and fills them from the item UI model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.sydatra.coroutines.SydaTraCustomerListItemUiModel;

/**
 * Abstract base for a SydaTraCustomerListItemUiModel item layout. With zero local fields, this
 * level observes no LiveData; the subclass binds through mViewModel.
 */
public abstract class ViewModelItemBinding extends ViewDataBinding {

    public ViewModelItemBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull TextView title
            , @NonNull ImageView icon
            , @NonNull TextView subtitle
            , @NonNull MaterialButton actionButton
    ) {
        super(bindingComponent, root, 0);
        this.mTitle = title;
        this.mIcon = icon;
        this.mSubtitle = subtitle;
        this.mActionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable SydaTraCustomerListItemUiModel viewModel);

    /**
     * Public and initially null; nothing here writes it, so it holds a value only once a subclass
     * or caller sets it.
     */
    @Nullable
    public SydaTraCustomerListItemUiModel mViewModel;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final ImageView mIcon;

    /**
     * mSubtitle and mActionButton are declared nullable, so code using them should null-check
     * first.
     */
    @Nullable
    public final TextView mSubtitle;
    @Nullable
    public final MaterialButton mActionButton;

    public static final int sIndex = 0;
}
