/*
 * Groupie row for an area marked as updated. It binds the area name into a simple item layout,
 * shows an update badge model and runs onClick when tapped. Each item builds its badge model
 * lazily, once, through UpdateItemTitleLambda.
 */
package app.route.selvonex;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.databinding.SimpleItemBinding;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import status.model.BackgroundedTextViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoNexAreaSelectUpdateItem extends BindableItem {

    public final String name;

    public final Function0<Unit> onClick;

    /**
     * タイトル
     */
    public final Lazy textModel;

    public SelvoNexAreaSelectUpdateItem(
            String name,
            Function0<Unit> onClick
    ) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.onClick = onClick;
        // The lazy is not synchronized. The first bind builds the value and later binds reuse it.
        this.textModel = AppUtils.unsynchronizedLazy(UpdateItemTitleLambda.INSTANCE);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SimpleItemBinding binding = (SimpleItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.labelView.setText(name);
        // getValue builds the badge on the first bind only.
        binding.setItem((BackgroundedTextViewModel) textModel.getValue());

        // The listener is reset on every bind, so a recycled view calls this item's onClick and
        // not the previous one's.
        binding.getRoot().setOnClickListener(view -> onClick.invoke());
    }

    @Override
    public final int getLayout() {
        return R.layout.route_rail_map_area_select_update_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds to a view already inflated from the layout given by getLayout.
        SimpleItemBinding $this$binder$iv = SimpleItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue($this$binder$iv, "bind(view)");

        return $this$binder$iv;
    }

    public static final int viewType = 0;
}
