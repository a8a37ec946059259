package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import bindings.ItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TitleSubtitleBinding;
import kotlin.Unit;

/**
 * name is required; number is optional and controls whether the number view appears.
 */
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
    public void bind(ItemBinding itemBinding, int position) {
        TitleSubtitleBinding binding = (TitleSubtitleBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.mNameView.setText(this.name);
        // Text is set only for a non-null number and the view is hidden otherwise, so text left
        // from an earlier bind never shows.
        if (this.number != null) {
            // A number of 5 is formatted through number_with_brackets with 5.
            binding.mNumberView.setText(binding.e.getContext().getString(R.string.number_with_brackets, this.number));
        }
        View view = binding.mNumberView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.number");
        // 0 is View.VISIBLE and 8 is View.GONE, so a null number takes no space in the row.
        view.setVisibility(this.number != null ? 0 : 8);
        binding.mRoot.setOnClickListener(new com.braze.ui.inappmessage.factories.b_2(this, 10));
    }

    @Override
    public ItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading these statics makes sure the binding classes are initialized
        int defaultId = TitleSubtitleBinding.DEFAULT_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        TitleSubtitleBinding bind = (TitleSubtitleBinding) ViewDataBinding.d(null, view, R.layout.text_number_list_item);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
