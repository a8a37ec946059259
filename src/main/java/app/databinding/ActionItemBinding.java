/*
 * Abstract base for an article row: a concrete subclass passes the three row views to the
 * constructor and implements setItemData to take the row's model, while mItemData is the public
 * field that holds the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.maptop.around.ArticleItemUiModel;

/**
 * Base binding of an article row: title, subtitle and icon, bound from one ArticleItemUiModel.
 */
public abstract class ActionItemBinding extends ViewDataBinding {

    public static final int initFlag = 0;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @Nullable
    public ArticleItemUiModel mItemData;

    /**
     * The subclass must pass the views in this order, because each parameter is stored by position
     * into the field of the same name.
     */
    public ActionItemBinding(Object bindingComponent, View root,
                             TextView subtitleText,
                             ImageView iconView,
                             TextView titleText) {
        // The 0 is the count of observable local fields this binding tracks, so it watches none.
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setItemData(@Nullable ArticleItemUiModel itemData);
}
