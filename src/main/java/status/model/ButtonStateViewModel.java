package status.model;

import androidx.lifecycle.j0_2;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class ButtonStateViewModel {
    public final ButtonStateCallback clickListener;
    public final j0_2 text;
    public final j0_2 icon;
    public final j0_2 style;
    public final j0_2 enabled;
    public final j0_2 visible;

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
        // Bits 1 and 2 have no effect, so text and icon are always kept. Bit 8 forces enabled to
        // true, bit 16 forces visible to false, and bit 32 drops the listener. For example, mask
        // 60 (4+8+16+32) gives primary style, enabled, hidden and no listener.
        if ((mask & 4) != 0) {
            style = null;
        }
        boolean resolvedEnabled = (mask & 8) != 0 ? true : enabled;
        boolean resolvedVisible = (mask & 16) != 0 ? false : visible;
        ButtonStateCallback resolvedListener = (mask & 32) != 0 ? null : clickListener;
        this.clickListener = resolvedListener;
        this.text = new j0_2<>(text);
        this.icon = new j0_2<>(icon);
        // A null style, whether passed in or cleared by bit 4, becomes colorPrimary. The style
        // holder therefore never starts with null.
        this.style = new j0_2<>(style == null ? new ColorValue.AttributeColor(R.attr.colorPrimary) : style);
        this.enabled = new j0_2<>(Boolean.valueOf(resolvedEnabled));
        this.visible = new j0_2<>(Boolean.valueOf(resolvedVisible));
    }
}
