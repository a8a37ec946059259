/*
 * Abstract binding base for an item row with one icon and one text view, whose generated subclass
 * implements setViewModel and fills both views from the item UI model held in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryWhat3wordsItemUiModel;

/**
 * PoiDetailSummaryWhat3wordsItemUiModelから表示をバインドする
 */
public abstract class IconTextItemBinding extends ViewDataBinding {

    public IconTextItemBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull ImageView icon
            , @NonNull TextView text
    ) {
        // Zero observer slots are allocated, so nothing at this level tracks LiveData; the row
        // changes only when setViewModel is called again.
        super(bindingComponent, root, 0);
        this.mIcon = icon;
        this.mText = text;
    }

    public abstract void setViewModel(@Nullable PoiDetailSummaryWhat3wordsItemUiModel ViewModel);

    @Nullable
    public PoiDetailSummaryWhat3wordsItemUiModel mViewModel;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mText;

    public static final int sIndex = 0;
}
