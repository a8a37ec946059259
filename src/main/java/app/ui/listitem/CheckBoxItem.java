/*
 * Renders a labelled checkbox row whose background follows its checked state, and reports taps
 * through CheckedChangeListener. bind sets the label with BindingAdapters.bindText, sets the
 * checkbox, picks a background color and installs a click listener on the whole row. A tap does
 * not change the checkbox itself. It only hands the opposite of the current checkbox state to the
 * listener, so a new checked value appears only when an item carrying it is bound.
 */
package app.ui.listitem;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;
import text.search.BindingAdapters;
import ui.binding.CheckBoxItemBindingBase;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class CheckBoxItem extends BindableItem {

    public static final int viewType = 0;

    public final UiText label;

    public final boolean checked;

    public final boolean enabled;

    public final CheckedChangeListener onCheckedChange;


    public CheckBoxItem(UiText label, boolean checked, boolean enabled, CheckedChangeListener onCheckedChange) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof CheckBoxItem thisItem) {
            // Identity includes checked, so toggling makes the differ see a different item rather
            // than a changed one.
            return Intrinsics.areEqual(thisItem.label, this.label) && thisItem.enabled == this.enabled && thisItem.checked == this.checked;
        }

        return equals(other);
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof CheckBoxItem thisItem) {
            // Leaves out checked, which isSameAs already compares; label and enabled are compared
            // in both methods.
            return Intrinsics.areEqual(thisItem.label, this.label) && thisItem.enabled == this.enabled;
        }

        return super.hasSameContentAs(other);
    }

    @Override
    public int getLayout() {
        return R.layout.check_box_item;
    }

    @Override
    public void bind(@NonNull ViewBinding binding, int position) {
        CheckBoxItemBindingBase withBinding = (CheckBoxItemBindingBase) binding;
        Intrinsics.checkNotNullParameter(withBinding, "binding");
        TextView textView = withBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        BindingAdapters.bindText(textView, this.label);
        withBinding.checkBox.setChecked(checked);
        int color;
        // Checked rows use the pale_primary color resource. Unchecked rows resolve colorSurface
        // from the current theme, and resolveRefs true follows references so typedValue.data holds
        // the final color.
        if (checked) {
            Context context = withBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            color = ContextCompat.getColor(context, R.color.pale_primary);
        } else {
            Context context = withBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
            color = typedValue.data;
        }

        View view = withBinding.getRoot();
        view.setBackgroundColor(color);
        // Reads the checkbox at click time and sends its negation; for example, a row shown
        // checked reports false.
        withBinding.getRoot().setOnClickListener(view1 -> onCheckedChange.onCheckedChanged(!withBinding.checkBox.isChecked()));
    }

    @Override
    public ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CheckBoxItemBindingBase bind = (CheckBoxItemBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Receives the requested new checked state for the row.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

}
