/*
 * Holds a button label in LiveData, a fixed rounded ripple background, and a listener whose
 * onClick receives whether the dialog should close.
 */
package status.model;

import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;

import app.text.UiText;

public final class RippleButtonViewModel {
    public final ButtonListener listener;
    public final MutableLiveData background;
    public final MutableLiveData text;

    public interface ButtonListener {
        void onClick(boolean closeDialog);
    }

    public RippleButtonViewModel(UiText text, ButtonListener listener) {
        this.listener = listener;
        this.text = new MutableLiveData<>(text);
        // Every instance starts with the same secondary-colored background.
        this.background = new MutableLiveData<>(R.drawable.background_ripple_rectangle_color_secondary_radius_28dp);
    }
}
