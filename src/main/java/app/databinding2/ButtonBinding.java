/*
 * Abstract data-binding class exposing one MaterialButton and a
 * TalraTecMyStationInductionItemUiModel variable, with the setter left to a concrete subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.talratec.top.TalraTecMyStationInductionItemUiModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public TalraTecMyStationInductionItemUiModel viewModel;

    /**
     * Passes 0 as the local field count, so no observable fields are tracked for change callbacks.
     */
    public ButtonBinding(final Object obj, final View view, final MaterialButton materialButton) {
        super(obj, view, 0);
        this.button = materialButton;
    }

    public abstract void setViewModel(final TalraTecMyStationInductionItemUiModel viewModel);
}
