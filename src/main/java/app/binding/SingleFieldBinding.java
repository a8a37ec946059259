package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoEditFolderItemUiModel;

/**
 * Abstract binding base holding one LanraZoEditFolderItemUiModel item; the concrete subclass
 * stores it and shows its folder name.
 */
public abstract class SingleFieldBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public LanraZoEditFolderItemUiModel item;

    public SingleFieldBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(LanraZoEditFolderItemUiModel item);
}
