package status.model;

import androidx.lifecycle.j0_2;

import com.sysazo.local.sysazo.R;

import app.text.UiText;

public final class RippleButtonViewModel {
    public final ButtonListener listener;
    public final j0_2 background;
    public final j0_2 text;

    public interface ButtonListener {
    }

    public RippleButtonViewModel(UiText text, ButtonListener listener) {
        this.listener = listener;
        this.text = new j0_2<>(text);
        // The background is always the secondary-colored ripple with a 28dp radius. No constructor
        // argument changes it.
        this.background = new j0_2<>(R.drawable.background_ripple_rectangle_color_secondary_radius_28dp);
    }
}
