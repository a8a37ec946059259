package app.data.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import app.navigation4.RouteSearchController;

import app.tabs.MainTab;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

public final class SummaryRepositoryImpl implements SummaryRepository {
    public final RouteSearchController dataSource;
    public final CoroutineDispatcher dispatcher;

    public MainTab summary;
    public Integer lastWidth;
    public Integer lastHeight;
    public Integer lastScale;
    public final LinkedHashMap cache;

    public SummaryRepositoryImpl(RouteSearchController routeSearchController, CoroutineDispatcher dispatcher) {
        // Only dataSource is null-checked, so dispatcher may be null.
        Intrinsics.checkNotNullParameter(routeSearchController, "dataSource");
        this.dataSource = routeSearchController;
        this.dispatcher = dispatcher;
        // Insertion-ordered map, so iteration follows the order in which entries were added.
        this.cache = new LinkedHashMap();
    }

    @Override
    public final Object load(Continuation<? super MainTab> continuation) {
        // Returns the data source's top bottom tab directly and does not pass the continuation on.
        return this.dataSource.getTopBottomTab();
    }

    // The stored dark mode setting, read from the data source on the calling thread.
    public final DarkModeType getDarkModeSetting() {
        return (DarkModeType) this.dataSource.getDarkModeType();
    }
}
