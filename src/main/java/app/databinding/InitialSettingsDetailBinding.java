/*
 * Declares the views of an initial settings detail screen: a main layout, a logo image and text,
 * two buttons, five nested CardBindingBase bindings, and a home address icon and label. It also
 * holds a bindable InitialSettingsDetailSettingsViewModel. A concrete subclass implements
 * setViewModel and the binding logic, and bind returns the binding for a root view that already
 * exists.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

public abstract class InitialSettingsDetailBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton resetButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton checkButton;
    @androidx.annotation.NonNull
    public final CardBindingBase first;
    @androidx.annotation.NonNull
    public final CardBindingBase second;
    @androidx.annotation.NonNull
    public final CardBindingBase third;
    @androidx.annotation.NonNull
    public final CardBindingBase fourth;
    @androidx.annotation.NonNull
    public final CardBindingBase fifth;
    @androidx.annotation.NonNull
    public final android.widget.TextView logoText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView homeAddressIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView homeAddressLabel;
    @androidx.databinding.Bindable
    public com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel viewModel;

    public InitialSettingsDetailBinding(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.ImageView monthlyLog
        , com.google.android.material.button.MaterialButton nextButton
        , com.google.android.material.button.MaterialButton nextButton2
        , CardBindingBase permissionBox
        , CardBindingBase permissionBox2
        , CardBindingBase permissionBox3
        , CardBindingBase permissionBox4
        , CardBindingBase permissionBox5
        , android.widget.TextView permissiontext
        , android.widget.ImageView routeLog
        , android.widget.TextView routetext
    ) {
        // A local field count of 10 makes the base class reserve ten observer slots for fields the
        // concrete binding watches.
        super(_bindingComponent, _root, 10);
        // Each field takes the argument at its position: homeLayout the mainLayout, logoImage
        // monthlyLog, resetButton nextButton, checkButton nextButton2, first to fifth the five
        // permission boxes, and the last three the permission text, the route icon and the route
        // text.
        this.homeLayout = mainLayout;
        this.logoImage = monthlyLog;
        this.resetButton = nextButton;
        this.checkButton = nextButton2;
        // first to fifth are nested bindings rather than views, so their contents are reached
        // through each card binding's own members.
        this.first = permissionBox;
        this.second = permissionBox2;
        this.third = permissionBox3;
        this.fourth = permissionBox4;
        this.fifth = permissionBox5;
        this.logoText = permissiontext;
        this.homeAddressIcon = routeLog;
        this.homeAddressLabel = routetext;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel viewModel);

    /**
     * DataBindingUtil.bind returns the binding already stored on view, or creates one for a
     * data-binding layout root. The generic result is assigned to this type, so view must be the
     * root of this layout.
     */
    public static InitialSettingsDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
