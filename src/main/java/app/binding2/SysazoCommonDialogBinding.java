/*
 * Abstract binding base for the common dialog layout. A subclass constructor supplies the title
 * and message TextViews, six MaterialButtons and an ImageView, which are stored in final fields.
 * The viewModel field is left for the subclass's setViewModel() to fill. bind() passes a view to
 * DataBindingUtil.bind() and returns the binding for its layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.commondialog.SysazoCommonDialogViewModel;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class SysazoCommonDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * The buttons come in pairs that share one text: One and Two, Three and Four, Five and Six.
     * Each copy is shown under its own flag.
     */
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final MaterialButton buttonFive;
    public final MaterialButton buttonSix;
    public final TextView messageText;
    public final ImageView iconView;
    public SysazoCommonDialogViewModel viewModel;

    public SysazoCommonDialogBinding(Object _bindingComponent, View root, TextView titleText, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour, MaterialButton buttonFive, MaterialButton buttonSix, TextView messageText, ImageView iconView) {
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.messageText = messageText;
        this.iconView = iconView;
    }

    public abstract void setViewModel(SysazoCommonDialogViewModel sysazoCommonDialogViewModel);

    public static SysazoCommonDialogBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
