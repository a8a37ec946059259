/*
 * Abstract binding for a control panel with a save button, left and right images, a detail button,
 * a button row and an info text. It is bound to an AreaRideRecordAddViewModel through setViewData.
 * Its base constructor declares three observable local fields, so an implementing subclass can
 * track up to three observed values and rebind when they change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.moverecord.ui.AreaRideRecordAddViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ControlPanelBinding extends ViewDataBinding {

    public final @NonNull ImageView buttonDetail;
    public final @NonNull ConstraintLayout controlPanel;
    public final @NonNull ImageView imageLeft;
    public final @NonNull ImageView imageRight;
    public final @NonNull LinearLayout linearButton;
    public final @NonNull ConstraintLayout panelLayout;
    public final @NonNull MaterialButton saveButton;
    public final @NonNull View view1;
    public final @NonNull TextView textInfo;
    /**
     * The view model the layout's expressions read. It is null until setViewData is called.
     */
    public AreaRideRecordAddViewModel viewData;

    public ControlPanelBinding(@Nullable Object paramObject, @NonNull View paramView, @NonNull ImageView buttonDetail, @NonNull ConstraintLayout controlPanel, @NonNull ImageView imageLeft,
                               @NonNull ImageView imageRight, @NonNull LinearLayout linearButton, @NonNull ConstraintLayout panelLayout, @NonNull MaterialButton saveButton,
                               @NonNull View view1, @NonNull TextView textInfo) {
        // Three is the number of observable local fields tracked for this layout.
        super(paramObject, paramView, 3);
        this.buttonDetail = buttonDetail;
        this.controlPanel = controlPanel;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.linearButton = linearButton;
        this.panelLayout = panelLayout;
        this.saveButton = saveButton;
        this.view1 = view1;
        this.textInfo = textInfo;
    }

    public abstract void setViewData(@Nullable AreaRideRecordAddViewModel paramAreaRideRecordAddViewModel);

    /**
     * Returns the binding already attached to the view, or creates one through DataBindingUtil.
     * The view must be the root of a layout inflated with data binding.
     */
    public static ControlPanelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
