/*
 * Abstract binding holder with no view fields of its own, carrying an ActionUiModel item that
 * subclasses must apply in setItem; no observable slots are reserved.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.ActionUiModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int ZERO;
    public ActionUiModel mItem;

    static {
        ZERO = 0;
    }

    public ListItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setItem(ActionUiModel actionUiModel);
}
