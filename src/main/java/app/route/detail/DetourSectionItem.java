/*
 * Groupie list item for one detour section. It turns a ReverseLinkUnUseSections and a checked flag
 * into a DetourSettingItemUiModel, which is built on the first getItem call and then reused. bind
 * puts that model on an ItemCheckBinding and attaches a click handler. Diffing treats the section
 * as the item's identity and the UI model as its content, so a change only in the checked flag
 * shows up as changed content of the same row.
 */
package app.route.detail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.map.layer.CommonUtils;
import app.route.params.ReverseLinkUnUseSections;
import app.text.DrawableValue;
import app.text.UiText;
import app.uiparam.RailLineType;
import app.databinding.ItemCheckBinding;
import app.poi.result.ClickHandler;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class DetourSectionItem extends BindableItem {
    public static final int viewType = 0;
    public final ReverseLinkUnUseSections detourSection;
    public final Function0<Unit> onClick;
    /**
     * Holds the UI model created by UiModelInitializer. getItem reads it, so the model is built on
     * first use and not in the constructor.
     */
    public final Lazy item;

    public DetourSectionItem(ReverseLinkUnUseSections reverseLinkUnUseSections, final boolean isChecked, Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(reverseLinkUnUseSections, "detourSection");
        this.detourSection = reverseLinkUnUseSections;
        this.onClick = onClick;

        final class UiModelInitializer extends Lambda implements Function0 {
            UiModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DetourSettingItemUiModel.Companion companion = DetourSettingItemUiModel.Companion;
                ReverseLinkUnUseSections detourSection = DetourSectionItem.this.detourSection;
                boolean zIsChecked = isChecked;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(detourSection, "detourSection");
                RouteSection.MoveSection.Transport transport = detourSection.transport;
                RouteSectionMoveTransport routeSectionMoveTransport = transport.transport;
                String lineIconType;
                RailLineType railLineType;
                DrawableValue drawableValue;
                // Picks the icon. If the transport has a line icon type that RailLineType
                // recognises, that rail line's icon is used. For example, a null transport or an
                // unrecognised name leaves drawableValue null, and the next statement then falls
                // back to the move type icon with a transport description.
                if (routeSectionMoveTransport != null && (lineIconType = routeSectionMoveTransport.lineIconType) != null
                        && (railLineType = RailLineType.Companion.findByLineName(lineIconType)) != null) {
                    drawableValue = DrawableValue.Companion.create(railLineType.iconRes, null);
                } else {
                    drawableValue = null;
                }
                Link link;
                // The model holds the icon, the link's name, a departure-arrival text formatted
                // from the link's from-node and to-node names, and the checked flag captured from
                // the constructor.
                return new DetourSettingItemUiModel(drawableValue == null ? DrawableValue.Companion.create(CommonUtils.getMoveTypeIcon(transport.move), UtilsKt.toTransportDisplay(transport)) : drawableValue, (link = detourSection.link).linkName, UiText.Companion.format(R.string.route_search_condition_commuter_pass_departure_arrival, link.fromNode.getName(), detourSection.link.toNode.getName()), zIsChecked);
            }
        }
        // The lambda captures isChecked, so the flag is fixed for each item; showing a different
        // checked state needs a new DetourSectionItem.
        this.item = AppUtils.unsynchronizedLazy(new UiModelInitializer());
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality compares the UI models, which forces both lazy models to be built.
        // Items of other types fall back to object equality.
        return other instanceof DetourSectionItem ? Intrinsics.areEqual(getItem(), ((DetourSectionItem) other).getItem()) : equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is the detour section itself, so two items for equal sections count as the same
        // row even when their content differs.
        return other instanceof DetourSectionItem ? Intrinsics.areEqual(this.detourSection, ((DetourSectionItem) other).detourSection) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemCheckBinding binding = (ItemCheckBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Setting the model here builds it if it has not been built yet.
        binding.setItem(getItem());
        binding.getRoot().setOnClickListener(new ClickHandler(this, 8));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null when the view has no data binding; the check then
        // throws instead of passing null on.
        ItemCheckBinding itemCheckBindingBind = (ItemCheckBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemCheckBindingBind, "bind(view)");
        return itemCheckBindingBind;
    }

    @Override
    public final int getLayout() {
        // The binding of this layout must be an ItemCheckBinding, because bind and
        // initializeViewBinding both cast to it.
        return R.layout.route_detour_setting_item;
    }

    public final DetourSettingItemUiModel getItem() {
        return (DetourSettingItemUiModel) this.item.getValue();
    }
}
