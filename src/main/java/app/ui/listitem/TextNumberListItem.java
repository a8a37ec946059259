/*
 * Clickable Groupie row in text_number_list_item that writes a name and an optional bracketed
 * number straight into TitleSubtitleBinding's views on each bind. It keeps no model object and
 * overrides neither isSameAs nor hasSameContentAs, so the base class's diffing checks apply.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TitleSubtitleBinding;
import kotlin.Unit;

public final class TextNumberListItem extends BindableItem {
    public static final int DEFAULT_ID = 0;
    public final String name;
    public final Integer number;
    public final Function0<Unit> onClick;

    public TextNumberListItem(String name, Integer number, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.number = number;
        this.onClick = onClick;
    }

    @Override
    public int getLayout() {
        return R.layout.text_number_list_item;
    }

    @Override
    public void bind(ViewBinding itemBinding, int position) {
        TitleSubtitleBinding binding = (TitleSubtitleBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.mNameView.setText(this.name);
        // The text is set only when a number exists. With a null number, a recycled view keeps its
        // old text, but the view is hidden just below.
        if (this.number != null) {
            // The number is formatted through the number_with_brackets string resource, using the
            // view's context and the Integer as the format argument.
            binding.mNumberView.setText(binding.getRoot().getContext().getString(R.string.number_with_brackets, this.number));
        }
        View view = binding.mNumberView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.number");
        // With GONE a null number takes no space in the row.
        view.setVisibility(this.number != null ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, and the null check runs at click time.
        binding.getRoot().setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TitleSubtitleBinding bind = (TitleSubtitleBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
