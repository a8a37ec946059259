/*
 * Abstract binding for a grid cell showing one CharacterGridItemUiModel, exposing the main icon
 * and the item variable; it reserves no observer slots.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import dress.customsetting.ui.CharacterGridItemUiModel;

public abstract class DressItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public CharacterGridItemUiModel item;
    public static final int NO_ID = 0;

    public DressItemBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    public abstract void setItem(CharacterGridItemUiModel characterGridItemUiModel);
}
