package app.di;

import builders.ViewModelBuilder;

public final class ViewModelComponentHolder
        implements ViewModelBuilder {

    /**
     * Holds the FragmentComponentImpl passed to the constructor.
     */
    public final FragmentComponentImpl activityComponent;

    public final AppComponent appComponent;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public androidx.lifecycle.s0_2 savedStateHandle;

    public ViewModelComponentHolder(AppComponent appComponent, FragmentComponentImpl fragmentComponentImpl) {
        this.appComponent = appComponent;
        this.activityComponent = fragmentComponentImpl;
    }
}
