/*
 * A subclass maps the layout's views and nested binding objects, passes them to this constructor
 * and implements setViewModel. The 13 given to ViewDataBinding reserves local observable field ids
 * 0 to 12 for that subclass to register and react to. Nothing here reads or writes the model;
 * every field is only stored once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

/**
 * Holds the rail map screen's views: the zoom buttons, two toolbar panels, the station list, a
 * progress panel and the footer. They are bound from one SelvoNexViewModel.
 */
public abstract class SelvoNexBaseBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton zoomInButton;
    @NonNull
    public final FloatingActionButton zoomOutButton;
    /**
     * Typed PoiInputBinding, the same type as bottomPanel, so both panels expose the same members.
     */
    @NonNull
    public final PoiInputBinding topPanel;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View scrimView;
    @NonNull
    public final PoiInputBinding bottomPanel;
    @NonNull
    public final RecyclerView stationList;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views are shown or hidden together.
     */
    @NonNull
    public final Group contentGroup;
    /**
     * Typed ContentBinding rather than a plain view type.
     */
    @NonNull
    public final ContentBinding progressPanel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton primaryButton;
    /**
     * Held in addition to the root passed to ViewDataBinding; this class does not say whether they
     * are the same view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton tertiaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView footerText;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public SelvoNexViewModel viewModel;

    public abstract void setViewModel(@Nullable SelvoNexViewModel selvoNexViewModel);

    public SelvoNexBaseBinding(Object _bindingComponent, View root, FloatingActionButton zoomInButton, FloatingActionButton zoomOutButton, PoiInputBinding topPanel, FrameLayout mapContainer, View overlayView, View scrimView, PoiInputBinding bottomPanel, RecyclerView stationList, Group contentGroup, ContentBinding progressPanel, ImageView imageView, MaterialButton primaryButton, ConstraintLayout rootLayout, MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView titleView, TextView subtitleView, LinearLayout footerLayout, TextView footerText) {
        super(_bindingComponent, root, 13);
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.topPanel = topPanel;
        this.mapContainer = mapContainer;
        this.overlayView = overlayView;
        this.scrimView = scrimView;
        this.bottomPanel = bottomPanel;
        this.stationList = stationList;
        this.contentGroup = contentGroup;
        this.progressPanel = progressPanel;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
