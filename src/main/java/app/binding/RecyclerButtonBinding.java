/*
 * Abstract binding for a layout with a message TextView, a RecyclerView, a divider and a
 * MaterialButton, holding a ConfusableNodeDialogViewModel set through the abstract setItem; the
 * super call reserves two observable local-field slots for a generated subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import poi.search.top.ConfusableNodeDialogViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View divider;
    public ConfusableNodeDialogViewModel item;
    public final TextView messageView;
    public final RecyclerView recyclerView;

    public abstract void setItem(ConfusableNodeDialogViewModel item);

    public RecyclerButtonBinding(Object _bindingComponent, View _root, MaterialButton actionButton, RecyclerView recyclerView, View divider, TextView messageView) {
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.messageView = messageView;
    }
}
