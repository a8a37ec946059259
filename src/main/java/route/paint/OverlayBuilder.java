/*
 * Contract for anything that turns a route section, and an optional search result, into a map
 * layer of type T, or into null when it cannot.
 */
package route.paint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route4.RouteLayer;

/**
 * ルートセクションからオーバーレイを生成するコンポーネント.
 */
public interface OverlayBuilder<T extends RouteLayer> {

    @Nullable
    T createOverlay(@NonNull Context context, @NonNull NTRouteSection routeSection, @Nullable NTNvRouteResult routeResult);
}
