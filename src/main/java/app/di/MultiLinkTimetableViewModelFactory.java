/*
 * Creates MultiLinkTimetableUseSectionSelectViewModel instances. Each combines the screen's input
 * argument with a timetable use case and the route search condition use case, both taken from the
 * app component.
 */
package app.di;


import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;

/**
 * Builds MultiLinkTimetableUseSectionSelectViewModel from its input.
 */
public final class MultiLinkTimetableViewModelFactory implements MultiLinkTimetableUseSectionSelectViewModel.Factory {
    /**
     * Only its appComponent is read, as the source of both use cases.
     */
    public final FragmentComponent.SwitchingProvider component;
    public MultiLinkTimetableViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    /**
     * Arguments are positional, so their order here must match the view model's constructor.
     */
    @Override
    public final MultiLinkTimetableUseSectionSelectViewModel create(MultiLinkTimetableUseSectionSelectInputArg inputArgs) {
        // The detail use case is built over the app component's multi-link timetable repository.
        return new MultiLinkTimetableUseSectionSelectViewModel(
                inputArgs,
                AppComponent.provideTimetableUseCase(component.appComponent),
                component.appComponent.routeSearchConditionUseCaseProvider.get()
        );
    }
}
