/*
 * Abstract data-binding holder for a layout with a check box, title and message texts, an action
 * button and two icons; the concrete subclass passes each view in through the constructor and
 * implements setViewModel for a MyFolderEditItemUiModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lanrazo.historyedit.MyFolderEditItemUiModel;

public abstract class CheckBoxBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT;

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.ImageView startIcon;
    public final android.widget.ImageView endIcon;
    public final android.widget.TextView messageText;

    public MyFolderEditItemUiModel mViewModel;

    static {
        DEFAULT = 0;
    }

    public CheckBoxBinding(Object _bindingComponent, View _root
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , android.widget.TextView titleText
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.ImageView startIcon
        , android.widget.ImageView endIcon
        , android.widget.TextView messageText
    ) {
        // Zero local field slots: this binding registers no observables of its own.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.messageText = messageText;
    }

    public abstract void setViewModel(MyFolderEditItemUiModel ViewModel);
}
