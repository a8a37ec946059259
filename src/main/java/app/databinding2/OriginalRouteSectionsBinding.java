/*
 * Abstract binding that pairs two MaterialButtons and an OriginalRouteSectionsLayout with an
 * OriginalRouteInductionDialogViewModel variable; subclasses implement setViewModel and bind the
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import app.originalroute.OriginalRouteInductionDialogViewModel;

public abstract class OriginalRouteSectionsBinding extends ViewDataBinding {
    public OriginalRouteInductionDialogViewModel mViewModel;
    public final MaterialButton dismissButton;
    public final OriginalRouteSectionsLayout sectionsLayout;
    public final MaterialButton confirmButton;

    /**
     * Arguments are stored by position: the cancelButton argument goes into dismissButton and the
     * saveButton argument into confirmButton.
     */
    public OriginalRouteSectionsBinding(Object _bindingComponent, View _root
        , MaterialButton cancelButton
        , OriginalRouteSectionsLayout sectionsLayout
        , MaterialButton saveButton
    ) {
        // Zero local fields means no LiveData is registered at this level.
        super(_bindingComponent, _root, 0);
        this.dismissButton = cancelButton;
        this.sectionsLayout = sectionsLayout;
        this.confirmButton = saveButton;
    }


    /**
     * Sets the variable '{@code viewModel}'.
     *
     * @param viewModel the variable value to set
     */
    public abstract void setViewModel(OriginalRouteInductionDialogViewModel viewModel);
}
