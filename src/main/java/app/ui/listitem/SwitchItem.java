/*
 * Groupie list row in list_switch_item with a toggle and an optional right-side button. Its
 * display fields are stored here, and a SwitchModelInitializer turns them lazily into a
 * SwitchItemUiModel; data binding shows that model and the content check compares it. Row identity
 * uses the title and subtext. A row tap flips the toggle and reports the new state, and a button
 * tap runs the optional onClick.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import ui.binding.ButtonSwitchBinding;
import app.common.AppUtils;
import com.xwray.groupie.Item;
import app.text.UiText;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;

public final class SwitchItem extends BindableItem {

    public final UiText title;
    public final boolean isChecked;
    public final UiText subtext;
    public final boolean isEnabled;
    public final Function0<Unit> onClick;
    public final Function1<Boolean, Unit> onCheckedChange;
    public final Lazy modelLazy;

    // Set bits in i mark the arguments that take their default values.
    public SwitchItem(UiText title, boolean isChecked, UiText subtext, boolean isEnabled, Integer premiumIconRes, UiText rightButtonText,
                      Function0 onClick, Function1 function1,
                      int i) {
        // Bit 8 defaults isEnabled to true, and bits 4, 16, 32 and 64 default their arguments to
        // null. Title, isChecked and the change callback have no default. Example: i = 72 keeps
        // the row enabled and drops onClick, so the model hides the right button.
        subtext = (i & 4) != 0 ? null : subtext;
        isEnabled = (i & 8) != 0 ? true : isEnabled;
        premiumIconRes = (i & 16) != 0 ? null : premiumIconRes;
        rightButtonText = (i & 32) != 0 ? null : rightButtonText;
        onClick = (i & 64) != 0 ? null : onClick;
        this.title = title;
        this.isChecked = isChecked;
        this.subtext = subtext;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onCheckedChange = function1;
        // premiumIconRes and rightButtonText are kept only inside the initializer, not in fields
        // of this class.
        this.modelLazy = (Lazy) AppUtils.unsynchronizedLazy(
                new SwitchModelInitializer(this, premiumIconRes, rightButtonText));
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        // Content compares the whole model, including isChecked, so a change in checked state
        // rebinds the row.
        return other instanceof SwitchItem
                ? Intrinsics.areEqual(((SwitchItem) other).getModel(), getModel())
                : equals(other);
    }

    @Override
    public boolean isSameAs(Item other) {
        // Example: two items with equal titles and null subtexts are the same row, even if one is
        // checked and the other is not.
        return other instanceof SwitchItem
                ? Intrinsics.areEqual(((SwitchItem) other).title, this.title)
                && Intrinsics.areEqual(((SwitchItem) other).subtext, this.subtext)
                : super.isSameAs(other);
    }

    public SwitchItemUiModel getModel() {
        return (SwitchItemUiModel) this.modelLazy.getValue();
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        ButtonSwitchBinding binding = (ButtonSwitchBinding) viewBinding;
        binding.setModel(getModel());
        // Setting the toggle directly on every bind resets any state left over from the view's
        // earlier item.
        binding.toggle.setChecked(this.isChecked);
        // A tap on the row turns the switch over and hands on its new state.
        binding.getRoot().setOnClickListener(v -> {
            binding.toggle.toggle();
            // This item's isChecked field keeps the value it was built with; the new state reaches
            // only the callback.
            onCheckedChange.invoke(binding.toggle.isChecked());
        });
        binding.button.setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        return (ButtonSwitchBinding) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.list_switch_item;
    }

    public static final int VIEW_TYPE = 0;

}
