/*
 * Wraps a label text, an optional icon resource and a background drawable resource in LiveData
 * holders, and keeps the click callback as a plain field. The four-argument constructor with a
 * mask resolves defaults and then delegates to the constructor that maps the background type to a
 * drawable.
 */
package status.model;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.MutableLiveData;

import app.text.UiText;

public final class BackgroundedTextViewModel {
    public final MutableLiveData text;
    public final MutableLiveData iconRes;
    public final MutableLiveData backgroundTypeValue;
    public final ClickCallback clickListener;

    public interface ClickCallback {
        void onClick();
    }

    public BackgroundedTextViewModel(
        UiText text,
        Integer iconRes,
        int backgroundType,
        ClickCallback clickListener
    ) {
        // backgroundType is an enum passed by position (1 or 2); 0 stands for null.
        if (backgroundType == 0) {
            throw new NullPointerException("backgroundType");
        }
        this.clickListener = clickListener;
        this.text = new MutableLiveData<>(text);
        this.iconRes = new MutableLiveData<>(iconRes);
        // Type 1 picks the surface-colored ripple; any other nonzero value, for example 2, picks
        // the pale-primary ripple.
        this.backgroundTypeValue = new MutableLiveData<>(backgroundType == 1
                ? R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp
                : R.drawable.background_ripple_rectangle_color_pale_primary_stroke_1dp_color_outline_radius_4dp);
    }

    // Bits in mask select the defaults; the background type is 1 only when bit 4 is set.
    public BackgroundedTextViewModel(
        UiText text,
        Integer iconRes,
        ClickCallback clickListener,
        int mask
    ) {
        // Bit 2 drops iconRes and bit 8 drops the listener; with mask 6 the icon becomes null, the
        // type becomes 1 and the listener is kept.
        this(text, (mask & 2) != 0 ? null : iconRes, (mask & 4) != 0 ? 1 : 0, (mask & 8) != 0 ? null : clickListener);
    }
}
