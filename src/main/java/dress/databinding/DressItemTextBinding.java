/*
 * Abstract binding for a grid cell showing one WebviewGridItemUiModel, exposing the main icon and
 * the item variable; it reserves no observer slots.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dress.customsetting.ui.WebviewGridItemUiModel;

public abstract class DressItemTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public WebviewGridItemUiModel item;
    public static final int NO_ID = 0;

    public DressItemTextBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    public abstract void setItem(WebviewGridItemUiModel webviewGridItemUiModel);
}
