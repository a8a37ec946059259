/*
 * A Groupie item that inflates the route summary toolbar layout and binds the six header models
 * into the generated RouteOptionsBinding. The models are built from the route search parameter on
 * first access and the same instance is reused on later binds. LazyThreadSafetyMode.NONE adds no
 * locking, so the model must be touched from one thread only.
 */
package app.route.screenshot;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import app.databinding.RouteOptionsBinding;

import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * ルート検索条件を表示するツールバー領域の Item
 * @param outerLifecycleOwner binding の LifecycleOwner として使う
 */
public final class RouteSummaryToolbarItem extends BindableItem {
    public final LifecycleOwner outerLifecycleOwner;
    public final Lazy uiModelLazy;

    public RouteSummaryToolbarItem(RouteSearchParameter.Normal routeSearchParameter,
            LifecycleOwner outerLifecycleOwner) {
        super();
        this.outerLifecycleOwner = outerLifecycleOwner;
        // The lambda captures routeSearchParameter, so the parameter is read on the first
        // getUiModel call and not at construction.
        uiModelLazy = (Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> RouteDetailScreenshotHeaderItemUiModel.Companion.create(routeSearchParameter));
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_pager_toolbar_area_layout;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return RouteOptionsBinding.bind(view);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteOptionsBinding binding = (RouteOptionsBinding) viewBinding;
        // The setter names differ from the model names: departure goes to secondFilter, arrival to
        // firstFilter and via to thirdFilter.
        binding.setSecondFilter(getUiModel().departureUiModel);
        binding.setFirstFilter(getUiModel().arrivalUiModel);
        binding.setThirdFilter(getUiModel().viaUiModel);
        binding.setSortOption(getUiModel().useSectionUiModel);
        binding.setOptionState(getUiModel().dateTimeAndBasisUiModel);
        binding.setLane(getUiModel().headerUiModel);
        // setLifecycleOwner lets the binding observe lifecycle-aware values in the models while
        // the outer owner is active.
        binding.setLifecycleOwner(outerLifecycleOwner);
    }

    public final RouteDetailScreenshotHeaderItemUiModel getUiModel() {
        return (RouteDetailScreenshotHeaderItemUiModel) uiModelLazy.getValue();
    }
}
