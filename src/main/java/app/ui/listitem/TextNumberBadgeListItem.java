/*
 * Clickable Groupie row in text_number_badge_list_item that shows a name with a count badge. The
 * constructor keeps the name and click callback and wraps the building of a
 * TextNumberBadgeListItemUiModel in a Lazy. bind and hasSameContentAs both read that Lazy through
 * getModel. Row identity is the name alone, while content equality compares the built models, so a
 * changed count or color counts as a content change of the same row.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Item;
import app.text.ColorValue;
import app.text.UiText;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.AbstractTextBinding;
import app.common.AppUtils;

import java.util.Objects;
import kotlin.Unit;

public final class TextNumberBadgeListItem extends BindableItem {
    public static final int DEFAULT_ID = 0;
    public final String name;
    public final Function0<Unit> onClick;
    public final Lazy model;

    public TextNumberBadgeListItem(final String name, final int count, final ColorValue backgroundColor, Function0<Unit> onClick) {
        this.name = name;
        this.onClick = onClick;
        // Builds the UI model on first access
        final class ModelInitializer extends Lambda<TextNumberBadgeListItemUiModel> implements Function0<TextNumberBadgeListItemUiModel> {
            ModelInitializer() {
                super(0);
            }

            @Override
            public TextNumberBadgeListItemUiModel invoke() {
                TextNumberBadgeListItemUiModel.Companion companion = TextNumberBadgeListItemUiModel.Companion;
                String itemName = TextNumberBadgeListItem.this.name;
                int number = count;
                ColorValue color = backgroundColor;
                Objects.requireNonNull(companion);
                // name and backgroundColor are checked only when the model is built, not in the
                // constructor. A null therefore fails on the first read of the model rather than
                // at construction.
                Intrinsics.checkNotNullParameter(itemName, "name");
                Intrinsics.checkNotNullParameter(color, "backgroundColor");
                // Counts above 99 are capped through the number_with_plus string formatted with
                // 99. For example, 150 uses that format with 99, while 42 becomes the raw text 42.
                // Negative counts are not capped and appear as raw text.
                UiText formatted = number > 99 ? UiText.Companion.format(R.string.number_with_plus, 99) : UiText.Companion.raw(String.valueOf(number));
                boolean showNumber = false;
                // showNumber is false only when the count is exactly 0. Negative counts still set
                // it to true.
                if (number != 0) {
                    showNumber = true;
                }
                return new TextNumberBadgeListItemUiModel(itemName, formatted, showNumber, color);
            }
        }
        this.model = (Lazy) AppUtils.unsynchronizedLazy(new ModelInitializer());
    }

    @Override
    public int getLayout() {
        return R.layout.text_number_badge_list_item;
    }

    public final TextNumberBadgeListItemUiModel getModel() {
        return (TextNumberBadgeListItemUiModel) this.model.getValue();
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Calling getModel on both items builds either model if it has not been built yet.
        return (other instanceof TextNumberBadgeListItem) && Intrinsics.areEqual(((TextNumberBadgeListItem) other).getModel(), getModel());
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two rows with the same name are treated as the same row even when their counts or colors
        // differ. A null name on both sides also matches, since areEqual treats two nulls as
        // equal.
        return (other instanceof TextNumberBadgeListItem) && Intrinsics.areEqual(((TextNumberBadgeListItem) other).name, this.name);
    }

    @Override
    public void bind(ViewBinding itemBinding, int position) {
        AbstractTextBinding binding = (AbstractTextBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setSummary(getModel());
        // The listener is set again on every bind, and the null check runs at click time. A null
        // onClick therefore leaves the row clickable but doing nothing.
        binding.getRoot().setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractTextBinding bind = (AbstractTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
