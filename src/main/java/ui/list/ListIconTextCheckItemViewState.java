/*
 * Holds the view state for a checkable icon-text row. A bit mask replaces chosen constructor
 * arguments with defaults. The enabled and checked flags are exposed as LiveData, and the
 * background color is picked once from the initial checked value.
 */
package ui.list;

import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class ListIconTextCheckItemViewState {
    public final DrawableValue icon;
    public final UiText title;
    public final UiText subtext;
    public final DrawableValue trailingIcon;
    /**
     * Receives checked-state changes for the row. It is null when mask bit 0x40 is set.
     */
    public final CheckedChangeListener content;

    /**
     * アイテムクリック
     */
    public final ClickListener listener;

    /**
     * Holds a Boolean that starts true unless mask bit 0x10 is set.
     */
    public final MutableLiveData enabled;
    public final MutableLiveData<Boolean> checkedLiveData;
    public final MutableLiveData checkedState;
    public final ColorValue backgroundColor;

    // mask のビットが立っている引数は既定値を使う
    public ListIconTextCheckItemViewState(DrawableValue icon, UiText title, UiText subtext,
            DrawableValue trailingIcon, boolean checked, CheckedChangeListener content, int mask) {
        // Bits are read as follows: 1 clears icon, 4 clears subtext, 8 clears trailingIcon, 0x10
        // disables, 0x20 forces unchecked and 0x40 clears content. Bit 2 is never read, and title
        // is used as passed without a null check.
        DrawableValue iconValue = (mask & 1) != 0 ? null : icon;
        UiText subtextValue = (mask & 4) != 0 ? null : subtext;
        DrawableValue trailingIconValue = (mask & 8) != 0 ? null : trailingIcon;
        boolean enabledValue = (mask & 0x10) == 0;
        boolean checkedValue = (mask & 0x20) != 0 ? false : checked;
        CheckedChangeListener contentValue = (mask & 0x40) != 0 ? null : content;
        this.icon = iconValue;
        this.title = title;
        this.subtext = subtextValue;
        this.trailingIcon = trailingIconValue;
        this.content = contentValue;
        // This constructor always leaves listener null, and the final field cannot be set later.
        listener = null;
        enabled = new MutableLiveData<>(Boolean.valueOf(enabledValue));
        checkedLiveData = new MutableLiveData<>(Boolean.valueOf(checkedValue));
        // checkedState and checkedLiveData are the same object, so a value posted through either
        // one is seen through both.
        checkedState = checkedLiveData;
        // The background is chosen only here. Checked true with bit 0x20 clear gives pale_primary;
        // mask 0x20 gives colorSurface. Later changes to the checked LiveData do not update it.
        backgroundColor = Intrinsics.areEqual(checkedState.getValue(), Boolean.TRUE)
                ? new ColorValue.ResourceColor(R.color.pale_primary)
                : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    /**
     * Single-method callback for a click on the row.
     */
    public interface ClickListener {
        void onClick();
    }

    public interface CheckedChangeListener {
        /**
         * 状態変更
         *
         * @param checked true: 選択済み, false: 未選択
         */
        void onCheckedChange(boolean checked);
    }
}
