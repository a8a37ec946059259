package com.sysazo.local.sysazo;

import com.sysazo.components.routesearch.route.NTNvRouteResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route search engine (the NvSearcher library behind NTNvRouteResult;
 * robolectric.properties registers it), for what a navigation start asks of a route result: its route result
 * pointer, which the start hands to the route matcher and the guidance engine; here the native record the result
 * holds (its handle) is that pointer. (To be merged with the route result's parse stand-in into one shadow of
 * NTNvRouteResult, as Robolectric takes one shadow per class.)
 */
@Implements(NTNvRouteResult.class)
public class NavigationStartRouteResultPointer {
    @Implementation
    protected long ndkNvRouteResultGetRouteResultPointer(long handle) {
        return handle;
    }
}
