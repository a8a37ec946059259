/*
 * A list header row that shows one node link's name and color in the route section layout. The
 * constructor keeps only a lazy factory, so the AroundNodeLinkUiModel is built from the link on
 * the first getUiModel call and reused after that. bind hands that model to the data-bound layout,
 * and both comparison methods read it as well, so comparing items can also trigger the build.
 */
package app.timetable.search;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;

import com.xwray.groupie.Item;
import app.common.AppUtils;
import app.databinding2.RouteSectionItemBinding;
import app.text.ColorValue;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class AroundNodeLinkHeaderItem extends BindableItem<RouteSectionItemBinding> implements ListDividerDecoration.DividerExemptItem {
    /**
     * Holds the lazily built ui model; read it through getUiModel rather than directly, since the
     * Lazy wrapper is untyped.
     */
    public final Lazy uiModel;

    public AroundNodeLinkHeaderItem(final NodeLink link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<AroundNodeLinkUiModel>() {
            @Override
            public AroundNodeLinkUiModel invoke() {
                AroundNodeLinkUiModel.AroundNodeLinkUiModelCompanion companion = AroundNodeLinkUiModel.Companion;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(link, "link");
                // The link color is paired with the colorOnSurfaceSecond theme attribute. The link
                // stays captured by this factory until the model is first built.
                return new AroundNodeLinkUiModel(link.name,
                        new ColorValue.TextColor(link.color, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond)));
            }
        });
    }

    /**
     * Items of another type are compared with the base content comparison.
     */
    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Items of this same type match when their ui models are equal under Intrinsics.areEqual,
        // which builds both lazy models if they are not built yet.
        return other instanceof AroundNodeLinkHeaderItem ? Intrinsics.areEqual(getUiModel(), ((AroundNodeLinkHeaderItem) other).getUiModel()) : super.hasSameContentAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Follows the same rule as isSameAs, so for two items of this type the identity and
        // content checks always agree.
        return other instanceof AroundNodeLinkHeaderItem ? Intrinsics.areEqual(getUiModel(), ((AroundNodeLinkHeaderItem) other).getUiModel()) : super.hasSameContentAs(other);
    }

    @Override
    public final void bind(RouteSectionItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setItem(getUiModel());
    }

    @Override
    public final RouteSectionItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return RouteSectionItemBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_direction_list_around_node_link_list_header_item;
    }

    public final AroundNodeLinkUiModel getUiModel() {
        return (AroundNodeLinkUiModel) this.uiModel.getValue();
    }
}
