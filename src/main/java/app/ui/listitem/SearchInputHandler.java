/*
 * Holds the state and behavior of a search bar that SearchBarMode makes either a text input or a
 * clickable field. The constructor takes the initial keyboard state from Input.showIme and shows
 * the search icon only in Click mode. It also creates a SearchFocusListener that writes into
 * focusState. The typed text lives in the text StateFlow, and onEditorAction sends its current
 * value to the Input listener before hiding the keyboard.
 */
package app.ui.listitem;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;

import app.combine.ViewExtKt;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInputHandler implements TextView.OnEditorActionListener {

    /**
     * Written by focusListener; it holds no value until the first focus change.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> focusState;
    
    public final androidx.lifecycle.MutableLiveData focusStateLive;
    
    public final SearchFocusListener focusListener;
    
    /**
     * Starts at the Input mode's showIme and at false in any other mode.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> imeState;
    
    public final androidx.lifecycle.MutableLiveData imeStateLive;
    
    public final int maxLength;
    
    public final UiText hint;
    
    public final DimensionValue marginVertical;
    
    public final DrawableValue.ResourceDrawable searchIcon;
    
    public final DimensionValue.ResourceDimension searchIconSize;
    
    public final SearchBarMode mode;
    
    /**
     * Current query text, starting as null; onEditorAction reads it on submit.
     */
    public final MutableStateFlow text;


    // Set bits in defaults replace the matching argument with its default value.
    public SearchInputHandler(SearchBarMode mode, UiText hint, boolean hideSearchIcon, int maxLength, DimensionValue marginVertical, int defaults) {
        // Bit 1 is not tested, so mode is always used as given. Example: defaults 0x1C keeps hint,
        // shows the icon, sets maxLength to Integer.MAX_VALUE and uses the margin_little margin.
        if ((defaults & 2) != 0) {
            hint = null;
        }
        if ((defaults & 4) != 0) {
            hideSearchIcon = false;
        }
        if ((defaults & 8) != 0) {
            maxLength = Integer.MAX_VALUE;
        }
        if ((defaults & 0x10) != 0) {
            marginVertical = new DimensionValue.ResourceDimension(R.dimen.margin_little);
        }
        // Only marginVertical is null-checked. A null mode matches neither Input nor Click, so it
        // gets no keyboard and no icon.
        Intrinsics.checkNotNullParameter(marginVertical, "marginVertical");
        this.mode = mode;
        this.hint = hint;
        this.maxLength = maxLength;
        this.marginVertical = marginVertical;
        this.text = StateFlowKt.MutableStateFlow(null);
        this.focusState = new androidx.lifecycle.MutableLiveData<Boolean>();
        this.focusStateLive = this.focusState;
        this.focusListener = new SearchFocusListener(this);
        boolean showIme;
        SearchBarMode.Input inputMode = mode instanceof SearchBarMode.Input ? (SearchBarMode.Input) mode : null;
        if (inputMode != null) {
            showIme = inputMode.showIme;
        } else {
            showIme = false;
        }

        this.imeState = new androidx.lifecycle.MutableLiveData<>(showIme);
        this.imeStateLive = this.imeState;
        boolean clickMode = mode instanceof SearchBarMode.Click;
        // hideSearchIcon matters only in Click mode; Input mode never gets an icon.
        if (clickMode && !hideSearchIcon) {
            this.searchIcon = new DrawableValue.ResourceDrawable(R.drawable.ic_search);
        } else {
            this.searchIcon = null;
        }

        this.searchIconSize = new DimensionValue.ResourceDimension(R.dimen.search_icon_size);
    }

    @Override
    public boolean onEditorAction(@Nullable TextView view, int actionId, @Nullable KeyEvent event) {
        SearchBarMode mode = this.mode;
        if (mode instanceof SearchBarMode.Input) {
            SearchBarMode.Input.InputListener inputListener = ((SearchBarMode.Input) mode).listener;
            if (inputListener != null) {
                // text may still be null if nothing has written it, and the listener then receives
                // null.
                inputListener.onSubmit((String) this.text.getValue());
            }
        }

        // The listener contract allows a null view; the keyboard is then left as it is.
        if (view != null) {
            ViewExtKt.hideKeyboard(view);
        }

        // Returns true for every actionId, so the editor action always counts as handled.
        return true;
    }

    /**
     * Two modes: Input edits text and submits through InputListener, while Click acts as a button
     * through ClickListener.
     */
    public static abstract class SearchBarMode {

        public static final class Input extends SearchBarMode {

            public final InputListener listener;

            public final boolean showIme;

            public Input(boolean showIme, InputListener listener) {
                this.showIme = showIme;
                this.listener = listener;
            }

            // Bit 1 of defaults makes showIme true.
            public Input(boolean showIme, int defaults) {
                // Bit 1 forces showIme to true; the listener is always null here.
                this((defaults & 1) != 0 ? true : showIme, null);
            }

            public Input() {
                // defaults 3 includes bit 1, so this gives showIme true and no listener.
                this(false, 3);
            }

            public interface InputListener {
                void onCancel();

                void onSubmit(String text);
            }


            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Input)) return false;
                Input that = (Input) other;
                if (this.showIme != that.showIme) return false;
                if (!Intrinsics.areEqual(this.listener, that.listener)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int showImeHash = showIme ? 1 : 0;
                // Gives 31 when showIme is true and 0 otherwise, then adds the listener hash or 0;
                // for example, showIme true with no listener hashes to 31.
                int result = (showImeHash != 0 ? 1 : showImeHash) * 31;
                InputListener inputListener = listener;
                return result + (inputListener == null ? 0 : inputListener.hashCode());
            }

            @Override
            public String toString() {
                return "Input(showIme=" + showIme + ", listener=" + listener + ")";
            }
        }

        public static final class Click extends SearchBarMode {

            public final ClickListener listener;

            public Click(ClickListener listener) {
                this.listener = listener;
            }

            public interface ClickListener {
                void onClick();

                void onLongClick();
            }


            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Click)) return false;
                Click that = (Click) other;
                if (!Intrinsics.areEqual(this.listener, that.listener)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Matches equals, which compares only the listener.
                return listener.hashCode();
            }

            @Override
            public String toString() {
                return "Click(listener=" + listener + ")";
            }
        }
    }

}
