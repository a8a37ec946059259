/*
 * Presents one route point as a list row. It builds the row's display model and category buttons
 * from two providers held as Lazy values, and binds both, with the listener and lifecycle owner,
 * into a data-bound layout. The listener receives user actions on the row and, through
 * CategoryItemsProvider, category taps. onBound is called only for rows where a search can start
 * from this point.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import app.common.AppUtils;
import app.databinding.RoutePointSectionItemBinding;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import app.maptop.around.AroundCategory;

import kotlin.Lazy;

import com.xwray.groupie.viewbinding.BindableItem;

import java.util.EnumMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * List item showing a point section of a route.
 */
public final class RoutePointSectionItem extends BindableItem {
    public final LifecycleOwner lifecycleOwner;
    public final Listener listener;
    /**
     * Lazy over PointSectionStateProvider; bind reads it twice, once for the model and once for
     * canSearchFromHere.
     */
    public final Lazy state;

    /**
     * Lazy over CategoryItemsProvider, yielding the EnumMap of category buttons.
     */
    public final Lazy categoryItems;

    /**
     * Callbacks for user actions on the point section item.
     */
    public interface Listener {
        void onAddClick();

        void onBound(RoutePointSectionItemBinding binding);

        void onCategoryChanged(int index);

        /**
         * Called for taps on any category except OTHER, with the point's country and location.
         */
        void onCategorySelected(AroundCategory aroundCategory, CountryCode countryCode, NTGeoLocation nTGeoLocation);

        void onDismiss();

        /**
         * Called for the OTHER category, with no category argument.
         */
        void onLocationSelected(CountryCode countryCode, NTGeoLocation nTGeoLocation);

        void onMenuOpen();

        void onRemove();

        void onSectionClick(RouteSection.PointSection pointSection);
    }

    /**
     * section and baseParameter are checked non-null here; the two neighbouring sections may be
     * null. This item is passed to CategoryItemsProvider so that a tap can reach its listener.
     */
    public RoutePointSectionItem(int pointPosition, RouteSection.PointSection pointSection, RouteSection routeSection, RouteSection routeSection2, RouteSearchBaseParameter.Normal normal, boolean searchPoint, boolean specifiedTime, LifecycleOwner lifecycleOwner, Listener listener) {
        Intrinsics.checkNotNullParameter(pointSection, "section");
        Intrinsics.checkNotNullParameter(normal, "baseParameter");
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.state = AppUtils.unsynchronizedLazy(new PointSectionStateProvider(pointPosition, pointSection, routeSection, routeSection2, normal, searchPoint, specifiedTime));
        this.categoryItems = AppUtils.unsynchronizedLazy(new CategoryItemsProvider(this, pointSection));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RoutePointSectionItemBinding routeDetailBinding4 = (RoutePointSectionItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeDetailBinding4, "binding");
        routeDetailBinding4.setViewData((RoutePointSectionItemUiModel) this.state.getValue());
        routeDetailBinding4.setListState(this.listener);
        routeDetailBinding4.setItemsByKey((EnumMap) this.categoryItems.getValue());
        routeDetailBinding4.setLifecycleOwner(this.lifecycleOwner);
        // Only rows from which a search can start get their binding passed to onBound.
        if (((RoutePointSectionItemUiModel) this.state.getValue()).canSearchFromHere) {
            this.listener.onBound(routeDetailBinding4);
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The not-null check below throws if bind returns null for this view.
        RoutePointSectionItemBinding binding = (RoutePointSectionItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        // Must match the layout that RoutePointSectionItemBinding.bind expects in initializeViewBinding.
        return R.layout.route_point_section_item;
    }
}
