/*
 * Groupie list row for one spot. It binds a LanraZoListItemUiModel built from the spot into the
 * poi_my_spot_list_item layout and invokes a supplied callback when the row is tapped. The ui
 * model is computed from the spot on the first bind and then cached. For two LanraZoListItem rows,
 * the adapter's diff treats them as the same item, with unchanged content, exactly when their
 * spots are equal.
 */
package app.lanrazo.edit;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import app.binding.IconTextBaseBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;

import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.viewbinding.BindableItem;
import app.common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListItem extends BindableItem {
    public static final int stability = 0;
    public final LanraZo lanraZo;
    public final Function0<Unit> onClick;
    public final Lazy uiModel;

    public LanraZoListItem(LanraZo lanraZo, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(lanraZo, "lanraZo");
        this.lanraZo = lanraZo;
        this.onClick = onClick;
        final class SpotUiModelFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The ui model is derived from lanraZo once, on the first bind. lanraZo is final, so
                // the cached model stays in step with it.
                return LanraZoListItemUiModel.Companion.from(LanraZoListItem.this.lanraZo);
            }

            public SpotUiModelFactory() {
                super(0);
            }
        }
        // The factory is a local inner class, so it reads LanraZoListItem.this.lanraZo when it is
        // invoked rather than at construction.
        this.uiModel = AppUtils.unsynchronizedLazy(new SpotUiModelFactory());
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof LanraZoListItem) {
            // Identity and content use the same test, so any change to LanraZo's equality also
            // changes how rows are matched and redrawn.
            return Intrinsics.areEqual(((LanraZoListItem) diffableItem).lanraZo, this.lanraZo);
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof LanraZoListItem) {
            return Intrinsics.areEqual(((LanraZoListItem) diffableItem).lanraZo, this.lanraZo);
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast requires the layout's generated binding to be an IconTextBaseBinding. Any other
        // binding type fails with ClassCastException.
        IconTextBaseBinding binding = (IconTextBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_spot_list_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        IconTextBaseBinding binding = (IconTextBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The first bind triggers the lazy build of the ui model, and later binds of this item
        // reuse the same model.
        binding.setViewModel((LanraZoListItemUiModel) this.uiModel.getValue());
        // Setting a new listener replaces one left on a recycled view, so a tap always calls this
        // item's onClick.
        binding.getRoot().setOnClickListener(view -> this.onClick.invoke());
    }
}
