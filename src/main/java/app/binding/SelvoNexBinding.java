/*
 * Abstract binding base for a screen with add and back floating buttons, a search button, a list,
 * a group, three text views and a nested ContentBinding bottom bar. Its nullable SelvoNexViewModel
 * is set through setViewModel. The constructor only stores the views the concrete subclass maps.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import app.databinding.ContentBinding;

public abstract class SelvoNexBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View divider;

    @NonNull
    public final FloatingActionButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Group group;

    /**
     * Included layout binding; its lifecycle and pending work are owned by the concrete subclass.
     */
    @NonNull
    public final ContentBinding bottomBar;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final TextView titleText, subtitleText, emptyText;

    /**
     * Null until setViewModel runs, and may be set back to null.
     */
    @Nullable
    public SelvoNexViewModel viewModel;

    public SelvoNexBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, FrameLayout frame, View divider, FloatingActionButton backButton, RecyclerView recyclerView, Group group, ContentBinding bottomBar, MaterialButton searchButton, TextView titleText1, TextView subtitleText1, TextView emptyText1) {
        // The 8 passed here reserves eight observable local field slots for the subclass's
        // LiveData or flows.
        super(_bindingComponent, _root, 8);
        this.addButton = addButton;
        this.frame = frame;
        this.divider = divider;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.group = group;
        this.bottomBar = bottomBar;
        this.searchButton = searchButton;
        this.titleText = titleText1;
        this.subtitleText = subtitleText1;
        this.emptyText = emptyText1;
    }

    public abstract void setViewModel(@Nullable SelvoNexViewModel viewModel);
}
