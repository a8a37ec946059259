package status.model;

import androidx.lifecycle.j0_2;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class SheetViewModel {
    public final j0_2 title;
    public final j0_2 textColor;
    public final j0_2 icon;
    public final j0_2 hasTitle;
    public final ButtonStateViewModel viewModel;
    public final SheetListener clickListener;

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
        this.title = new j0_2();
        this.textColor = new j0_2();
        this.icon = new j0_2();
        // hasTitle reflects only the text passed to this constructor. Later changes to title do
        // not update it.
        this.hasTitle = new j0_2(text != null);

        // title, textColor and icon are written only for non-null arguments. A null argument
        // leaves its holder as created by the no-argument constructor.
        if (text != null) {
            title.l(text);
        }
        if (textColor != null) {
            this.textColor.l(textColor);
        }
        if (icon != null) {
            this.icon.l(icon);
        }
    }
}
