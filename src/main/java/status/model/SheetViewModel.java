/*
 * Combines a ButtonStateViewModel with an optional sheet title, title color and icon held in
 * LiveData, plus a flag saying whether a title was given.
 */
package status.model;

import androidx.lifecycle.MutableLiveData;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class SheetViewModel {
    public final MutableLiveData title;
    public final MutableLiveData textColor;
    public final MutableLiveData icon;
    public final MutableLiveData hasTitle;
    public final ButtonStateViewModel viewModel;
    public final SheetListener clickListener;

    /**
     * Declares no methods, so it serves only as the type of the stored listener.
     */
    public interface SheetListener {
    }

    public SheetViewModel(
        ButtonStateViewModel viewModel,
        UiText text,
        ColorValue textColor,
        DrawableValue icon,
        SheetListener clickListener
    ) {
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        this.title = new MutableLiveData();
        this.textColor = new MutableLiveData();
        this.icon = new MutableLiveData();
        // Derived once from the text argument; later changes to title do not update it.
        this.hasTitle = new MutableLiveData(text != null);

        // Null arguments are skipped, so those holders are left without a set value.
        if (text != null) {
            title.setValue(text);
        }
        if (textColor != null) {
            this.textColor.setValue(textColor);
        }
        if (icon != null) {
            this.icon.setValue(icon);
        }
    }
}
