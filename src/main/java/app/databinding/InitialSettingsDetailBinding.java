package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the initial settings detail views. Subclasses implement setViewModel.
 */
public abstract class InitialSettingsDetailBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView monthlyLog;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton nextButton2;
    /**
     * The five permission boxes are nested CardBinding objects, not plain views.
     */
    @androidx.annotation.NonNull
    public final CardBinding permissionBox;
    @androidx.annotation.NonNull
    public final CardBinding permissionBox2;
    @androidx.annotation.NonNull
    public final CardBinding permissionBox3;
    @androidx.annotation.NonNull
    public final CardBinding permissionBox4;
    @androidx.annotation.NonNull
    public final CardBinding permissionBox5;
    @androidx.annotation.NonNull
    public final android.widget.TextView permissiontext;
    @androidx.annotation.NonNull
    public final android.widget.ImageView routeLog;
    @androidx.annotation.NonNull
    public final android.widget.TextView routetext;
    @androidx.databinding.Bindable
    public com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel viewModel;

    /**
     * Arguments are taken by position. The two next buttons, the two ImageViews, the two TextViews
     * and the five CardBindings each share a type, so a swap compiles.
     */
    public InitialSettingsDetailBinding(java.lang.Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.ImageView monthlyLog
        , com.google.android.material.button.MaterialButton nextButton
        , com.google.android.material.button.MaterialButton nextButton2
        , CardBinding permissionBox
        , CardBinding permissionBox2
        , CardBinding permissionBox3
        , CardBinding permissionBox4
        , CardBinding permissionBox5
        , android.widget.TextView permissiontext
        , android.widget.ImageView routeLog
        , android.widget.TextView routetext
    ) {
        // Reserves 10 slots for local observable fields watched by subclasses.
        super(_bindingComponent, _root, 10);
        this.mainLayout = mainLayout;
        this.monthlyLog = monthlyLog;
        this.nextButton = nextButton;
        this.nextButton2 = nextButton2;
        this.permissionBox = permissionBox;
        this.permissionBox2 = permissionBox2;
        this.permissionBox3 = permissionBox3;
        this.permissionBox4 = permissionBox4;
        this.permissionBox5 = permissionBox5;
        this.permissiontext = permissiontext;
        this.routeLog = routeLog;
        this.routetext = routetext;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel viewModel);

    public static InitialSettingsDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
