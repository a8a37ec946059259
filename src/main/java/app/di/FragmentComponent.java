package app.di;

import androidx.fragment.app.Fragment;

/**
 * Component of one Hilt fragment, built from a FragmentComponentHolder once its fragment is set.
 * It holds the app-wide component, the activity-retained component and the activity component.
 * The assisted ViewModel factories of this package read every binding through its
 * SwitchingProvider: singleton bindings from appComponent, activity-scoped use cases from the
 * static helpers of AppComponentImpl, retained ones from activityComponent.
 */
public final class FragmentComponent {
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
