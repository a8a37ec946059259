package app.di;

import androidx.fragment.app.Fragment;
import app.galdebex.nav.GaldeBexFareFragment;
import app.galdebex.nav.GaldeBexFarePageFragmentInjector;
import app.galdebex.nav.RouteGaldeBexFarePagerFragmentInjector;
import app.route.summary.RouteSummaryPagerInjector;
import app.talratec.top.TalraTecView_GeneratedInjector;
import app.timetable.detail.TimetableFilterEditComponent;
import app.transit.history.TrafficInformationTopFragment;
import app.transit.history.TrafficInformationTopInjector;
import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import route.top.ValdeVanAndHistoryEditListener;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;

/**
 * Component of one Hilt fragment, built from a FragmentComponentHolder once its fragment is set.
 * It holds the app-wide component, the activity-retained component and the activity component.
 * The assisted ViewModel factories of this package read every binding through its
 * SwitchingProvider: singleton bindings from appComponent, activity-scoped use cases from the
 * static helpers of AppComponentImpl, retained ones from activityComponent.
 */
public final class FragmentComponent implements TalraTecView_GeneratedInjector, TimetableFilterEditComponent,
        TrafficInformationTopInjector, GaldeBexFarePageFragmentInjector, RouteGaldeBexFarePagerFragmentInjector,
        RouteSummaryPagerInjector, ValdeVanAndHistoryEditListener {
    public final AppComponent appComponent;
    public final FragmentComponentImpl activityComponent;
    public final AppComponentImpl appComponentImpl;
    public final Fragment fragment;

    public FragmentComponent(AppComponent appComponent, FragmentComponentImpl activityComponent,
            AppComponentImpl appComponentImpl, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
    }

    // The fragments below declare no injected fields but the pagers and the edit list, so their injection does
    // nothing.
    @Override
    public void inject() {
    }

    @Override
    public void injectFilterEditFragment(TimetableFilterEditFragment fragment) {
    }

    @Override
    public void inject(TrafficInformationTopFragment fragment) {
    }

    @Override
    public void injectGaldeBexFarePageFragment(GaldeBexFareFragment fragment) {
    }

    @Override
    public void injectRouteGaldeBexFarePagerFragment(RouteGaldeBexFarePagerFragment fragment) {
        fragment.viewModelFactory = new RouteGaldeBexFarePagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void inject(RouteSummaryPagerFragment fragment) {
        fragment.viewModelFactory = new RouteSummaryPagerViewModelFactory(new SwitchingProvider(this));
    }

    @Override
    public void bindEditFragment(ValdeVanAndHistoryEditFragment fragment) {
        fragment.viewModelFactory = new RouteTabViewModelFactory(new SwitchingProvider(this));
    }

    /**
     * What an assisted factory is given: the four components it may reach, read only when the
     * factory's create() builds a ViewModel.
     */
    public static final class SwitchingProvider {
        public final AppComponent appComponent;
        public final FragmentComponentImpl activityComponent;
        public final AppComponentImpl appComponentImpl;
        public final FragmentComponent fragmentComponent;

        public SwitchingProvider(FragmentComponent fragmentComponent) {
            this.appComponent = fragmentComponent.appComponent;
            this.activityComponent = fragmentComponent.activityComponent;
            this.appComponentImpl = fragmentComponent.appComponentImpl;
            this.fragmentComponent = fragmentComponent;
        }
    }
}
