package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.route.summary.RouteSummaryPagerViewModel;
import mapper.DefaultMapper;

/**
 * Builds the route summary pager ViewModel from many dependencies, with fresh use cases on each
 * call.
 */
public final class RouteSummaryPagerViewModelFactory implements RouteSummaryPagerViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteSummaryPagerViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteSummaryPagerViewModel create(RouteSummaryPagerInputArg o) {
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = (RouteSummaryPagerInputArg) o;
        // All arguments are positional and must follow the constructor.
        // createRouteSearchResultUseCase is called once for each of the two parameters that take
        // it, so each gets its own call's result. Several dependencies come from different
        // components: fragment, activity and app-wide.
        return new RouteSummaryPagerViewModel(routeSummaryPagerInputArg, FragmentComponentImpl.createRouteSearchResultUseCase(switchingProvider.fragmentComponent), FragmentComponentImpl.createRouteSearchResultUseCase(switchingProvider.fragmentComponent), AppComponentImpl.createRouteOrderUseCase(switchingProvider.appComponentImpl), AppComponent.createRouteSearchUseCase(switchingProvider.appComponent), AppComponentImpl.createMultiAdapter(switchingProvider.appComponentImpl), FragmentComponent.provideRouteSettings(switchingProvider.activityComponent), AppComponent.createMemberStateUseCase(switchingProvider.appComponent), AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl), switchingProvider.appComponent.uiStateUseCaseProvider.get(), FragmentComponent.provideMarkerUseCase(switchingProvider.activityComponent), switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get(), switchingProvider.appComponent.routeGaldeBexRepository.get(), FragmentComponentImpl.newRouteRepository(switchingProvider.activityComponent), FragmentComponentImpl.createRouteGuidanceUseCase(switchingProvider.fragmentComponent), new DefaultMapper(), FragmentComponentImpl.createRouteMemoUseCase(switchingProvider.fragmentComponent), FragmentComponentImpl.createRouteShareUseCase(switchingProvider.fragmentComponent));
    }
}
