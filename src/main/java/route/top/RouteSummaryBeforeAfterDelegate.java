/*
 * A Groupie list item that inflates route_summary_before_after_item and gives the listener passed
 * at construction to the layout's view binding as its item variable. The layout can then call the
 * three Listener callbacks.
 */
package route.top;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.PoiBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryBeforeAfterDelegate extends BindableItem<PoiBinding> {
    public final Listener listener;

    public RouteSummaryBeforeAfterDelegate(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_before_after_item;
    }

    @Override
    public final PoiBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PoiBinding bind = PoiBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(PoiBinding poiBinding, int position) {
        PoiBinding binding = poiBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Only the listener reaches the binding and the position is ignored, so every row built
        // from the same item binds identically.
        binding.setItem(this.listener);
    }

    /**
     * The three click callbacks the bound layout receives through setItem.
     */
    public interface Listener {
        void onBeforeClick();

        void onAfterClick();

        void onChangeClick();
    }
}
