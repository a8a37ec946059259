/*
 * A Groupie list row that inflates route_search_condition_empty_transfer_method_item and binds no
 * data, so what it shows comes from the layout alone.
 */
package app.route.condition;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.EmptyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchConditionEmptyTransferMethodAdapter extends BindableItem<EmptyBinding> {
    @Override
    public final void bind(EmptyBinding binding, int position) {
        // Only the null check runs; no field of the binding is changed, so the row shows the
        // layout as inflated.
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public final EmptyBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EmptyBinding binding = EmptyBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_search_condition_empty_transfer_method_item;
    }
}
