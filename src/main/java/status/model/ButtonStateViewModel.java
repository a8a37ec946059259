/*
 * Holds a button's text, icon, color style, enabled flag and visible flag in LiveData holders,
 * with the click callback as a plain field; the constructor applies mask defaults before wrapping
 * each value.
 */
package status.model;

import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class ButtonStateViewModel {
    public final ButtonStateCallback clickListener;
    public final MutableLiveData text;
    public final MutableLiveData icon;
    public final MutableLiveData style;
    public final MutableLiveData enabled;
    public final MutableLiveData visible;

    public interface ButtonStateCallback {
        void onClick();
    }

    // Each set bit in mask replaces the matching argument with its default.
    public ButtonStateViewModel(
        UiText text,
        DrawableValue icon,
        ColorValue style,
        boolean enabled,
        boolean visible,
        ButtonStateCallback clickListener,
        int mask
    ) {
        // Only bits 4, 8, 16 and 32 are checked, so text and icon are always taken as passed.
        if ((mask & 4) != 0) {
            style = null;
        }
        // Bit 8 forces enabled to true and bit 16 forces visible to false; mask 24 sets both
        // regardless of the arguments.
        boolean resolvedEnabled = (mask & 8) != 0 ? true : enabled;
        boolean resolvedVisible = (mask & 16) != 0 ? false : visible;
        ButtonStateCallback resolvedListener = (mask & 32) != 0 ? null : clickListener;
        this.clickListener = resolvedListener;
        this.text = new MutableLiveData<>(text);
        this.icon = new MutableLiveData<>(icon);
        // A null style, whether passed or cleared by bit 4, becomes the colorPrimary theme
        // attribute.
        this.style = new MutableLiveData<>(style == null ? new ColorValue.AttributeColor(R.attr.colorPrimary) : style);
        this.enabled = new MutableLiveData<>(Boolean.valueOf(resolvedEnabled));
        this.visible = new MutableLiveData<>(Boolean.valueOf(resolvedVisible));
    }
}
