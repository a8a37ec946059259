/*
 * A list title row whose text is fixed at construction. The constructor only captures the title.
 * The TimetableListTitleViewModel is built on the first bind and reused on later binds.
 */
package app.timetable.search;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding2.ItemBaseBinding;
import app.text.UiText;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class TimetableListTitleItem extends BindableItem<ItemBaseBinding> implements ListDividerDecoration.DividerExemptItem {
    public final Lazy viewModel;

    public TimetableListTitleItem(final UiText titleText) {
        this.viewModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<TimetableListTitleViewModel>() {
            @Override
            public TimetableListTitleViewModel invoke() {
                // The view model's null check runs here, so a null title fails at the first bind
                // rather than when the item is created.
                return new TimetableListTitleViewModel(titleText);
            }
        });
    }

    @Override
    public final void bind(ItemBaseBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel((TimetableListTitleViewModel) this.viewModel.getValue());
    }

    @Override
    public final ItemBaseBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemBaseBinding itemBaseBindingBind = ItemBaseBinding.bind(view);
        // Fails fast with NullPointerException if binding yields null.
        Intrinsics.checkNotNullExpressionValue(itemBaseBindingBind, "bind(view)");
        return itemBaseBindingBind;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_list_title;
    }
}
