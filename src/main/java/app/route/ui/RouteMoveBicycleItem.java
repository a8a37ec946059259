/*
 * Renders a bicycle move section of a route as a Groupie item. On first use it lazily derives a
 * model from the section, covering the icon, line colour, label, duration, distance and external
 * links. On each bind it pushes the model and listener into the data binding and rebuilds one
 * button per external link inside the binding's link container. The lifecycle owner is set last,
 * so the layout can observe lifecycle-aware data. Provider-specific styling comes from
 * ShareCycleProviderResources when the section names a share-cycle provider; otherwise fixed
 * bicycle styling is used.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.binding.CenterIconTextBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyKt;
import app.databinding.RouteSectionBicycleBindingBase;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.functions.Function0;
import kotlin.Triple;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import kotlin.jvm.internal.Lambda;
import status.model.CenterIconTextRectangleButtonUiModel;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveBicycleItem extends BindableItem {

    public static final int viewType;
    public final RouteSection.MoveSection.Bicycle section;
    public final LifecycleOwner lifecycleOwner;
    public final Listener listener;
    /**
     * Built once on first access and cached, so bind and any later reads share the same model and
     * link list.
     */
    public final Lazy uiModel;

    public interface Listener {
        void onSectionClick();

        void onExternalLinkClick(RouteSectionExternalLink link);
    }

    static {
        viewType = 0;
    }

    /**
     * Only the section is null-checked. The lifecycle owner and listener are stored as given.
     */
    public RouteMoveBicycleItem(RouteSection.MoveSection.Bicycle bicycle, LifecycleOwner a0Var, Listener listener) {
        Intrinsics.checkNotNullParameter(bicycle, "section");
        this.section = bicycle;
        this.lifecycleOwner = a0Var;
        this.listener = listener;
        this.uiModel = (Lazy) LazyKt.lazy(new UiModelInitializer());
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteSectionBicycleBindingBase routeDetailItemBinding3 = (RouteSectionBicycleBindingBase) binding;
        Intrinsics.checkNotNullParameter(routeDetailItemBinding3, "binding");
        routeDetailItemBinding3.setItemModel((RouteMoveBicycleItemUiModel) this.uiModel.getValue());
        routeDetailItemBinding3.setOptionModel(this.listener);
        LinearLayout linearLayout = routeDetailItemBinding3.externalLinkArea;
        // A recycled view still holds the buttons from its previous item, so they are cleared
        // before adding this item's links. Without this step, buttons would pile up across binds.
        linearLayout.removeAllViews();
        // Inflating with the binding root's context keeps the theme of the hosting screen.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(routeDetailItemBinding3.getRoot().getContext());
        // Inflates one button per link, in list order. An empty list leaves the container empty.
        for (RouteSectionExternalLink item : ((RouteMoveBicycleItemUiModel) this.uiModel.getValue()).externalLinks) {
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "inflater");
            Resources resources = linearLayout.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            CenterIconTextBinding centerIconTextBindingInflate = CenterIconTextBinding.inflate(layoutInflaterFrom);
            centerIconTextBindingInflate.setModel(CenterIconTextRectangleButtonUiModel.Companion.toUiModel(item));
            View root = centerIconTextBindingInflate.getRoot();
            // Each button fills the container's width, and its height wraps the content. The top
            // margin from the dimension resource spaces the stacked buttons apart.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = resources.getDimensionPixelSize(R.dimen.route_detail_section_caution_button_top_margin);
            root.setLayoutParams(params);
            // The lambda captures this iteration's link, so each button reports its own link to
            // the listener.
            centerIconTextBindingInflate.getRoot().setOnClickListener(v -> this.listener.onExternalLinkClick(item));
            View linkRoot = centerIconTextBindingInflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(linkRoot, "inflate(inflater).also {\u2026         }\n        }.root");
            linearLayout.addView(linkRoot);
        }
        // Data-binding layouts need a lifecycle owner to observe LiveData. Without one,
        // LiveData-backed expressions in the layout would not update.
        routeDetailItemBinding3.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding's static state and the default mapper before binding the view.
        RouteSectionBicycleBindingBase routeDetailItemBinding3Bind = (RouteSectionBicycleBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeDetailItemBinding3Bind, "bind(view)");
        return routeDetailItemBinding3Bind;
    }

    @Override
    public int getLayout() {
        return R.layout.route_move_section_bicycle_item;
    }

    public final class UiModelInitializer extends Lambda<RouteMoveBicycleItemUiModel> implements Function0<RouteMoveBicycleItemUiModel> {
        public UiModelInitializer() {
            super(0);
        }

        @Override
        public RouteMoveBicycleItemUiModel invoke() {
            RouteMoveBicycleItemUiModel.Companion companion = RouteMoveBicycleItemUiModel.Companion;
            RouteSection.MoveSection.Bicycle bicycle = RouteMoveBicycleItem.this.section;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(bicycle, "section");
            ShareCycleProvider provider = bicycle.shareCycleProvider;
            Triple triple;
            // With a provider, the icon and line colour come from the provider's resources and the
            // label is the share-cycle string. Without one, the row uses the bicycle drawable
            // tinted with the bicycle move colour and the bicycle label. Both branches yield
            // (icon, colour resource, string resource).
            if (provider != null) {
                triple = new Triple<>(DrawableValueResources.fromResource(DrawableValue.Companion, ShareCycleProviderResources.iconRes(provider)),
                        ShareCycleProviderResources.colorRes(provider), R.string.share_cycle);
            } else {
                triple = new Triple<>(DrawableValue.Companion.create(R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.route_move_type_bicycle)),
                        R.color.route_move_type_bicycle,
                        R.string.bicycle);
            }
            DrawableValue component1 = (DrawableValue) triple.getFirst();
            // The colour resource in the second slot becomes the line colour below. The icon is
            // tinted separately, and in the provider branch the tint is whatever the icon resource
            // defines.
            int iIntValue = ((Number) triple.getSecond()).intValue();
            int moveTextRes = ((Number) triple.getThird()).intValue();
            // The true flag is passed through to the duration formatter unchanged.
            UiText durationText = Minutes.formatDuration(bicycle.timeMinute, true);
            ColorValue.ResourceColor lineColor = new ColorValue.ResourceColor(iIntValue);
            Distance distance = bicycle.distanceMeter;
            String distanceString;
            UiText distanceText;
            // A distance text exists only if the section has a distance and the formatter returns
            // a string for it. In that case the string is wrapped in the brackets template, so a
            // formatted "2.3km" would appear inside that template's brackets. If either step
            // yields null, no distance text is produced.
            if (distance != null && (distanceString = DistanceFormat.formatDistance(distance.unbox_impl())) != null) {
                distanceText = UiText.Companion.format(R.string.string_with_brackets, distanceString);
            } else {
                distanceText = null;
            }
            List<RouteSectionExternalLink> externalLinks = bicycle.externalLinks;
            // A missing link list becomes the empty list, so the bind loop and the model's
            // hashCode never see null.
            List list = externalLinks == null ? EmptyList.INSTANCE : externalLinks;
            return new RouteMoveBicycleItemUiModel(durationText, component1, lineColor, moveTextRes, distanceText, list);
        }
    }
}
