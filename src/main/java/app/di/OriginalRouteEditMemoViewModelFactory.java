package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import dispatchers.DispatcherProvider;
import app.originalroute.OriginalRouteEditMemoViewModel;

public final class OriginalRouteEditMemoViewModelFactory
        implements OriginalRouteEditMemoViewModel.OriginalRouteEditMemoFactory {

    public final AppModule.Holder holder;

    public OriginalRouteEditMemoViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * Uses the same original-route source, shared state and user data as the route edit factory.
     * Unlike that factory, it passes no route input or editor.
     */
    @Override
    public ViewModel create(Object o) {
        OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg = (OriginalRouteEditMemoInputArg) o;
        return new OriginalRouteEditMemoViewModel(
                originalRouteEditMemoInputArg,
                AppModule.provideOriginalRouteSource(this.holder.module),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                this.holder.component.userDataProvider.get(),
                new DispatcherProvider());
    }
}
