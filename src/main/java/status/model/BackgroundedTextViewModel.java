package status.model;

import androidx.fragment.app.x_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.o_2;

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
        x_2.l(backgroundType, "backgroundType");
        this.clickListener = clickListener;
        this.text = new MutableLiveData<>(text);
        this.iconRes = new MutableLiveData<>(iconRes);
        this.backgroundTypeValue = new MutableLiveData<>(o_2.e(backgroundType));
    }

    // Bits in mask select the defaults; the background type is 1 only when bit 4 is set.
    public BackgroundedTextViewModel(
        UiText text,
        Integer iconRes,
        ClickCallback clickListener,
        int mask
    ) {
        // Bit 1 has no effect, so the text is always kept. Bit 2 clears the icon and bit 8 clears
        // the listener. For example, mask 14 gives no icon, background type 1 and no listener.
        this(text, (mask & 2) != 0 ? null : iconRes, (mask & 4) != 0 ? 1 : 0, (mask & 8) != 0 ? null : clickListener);
    }
}
