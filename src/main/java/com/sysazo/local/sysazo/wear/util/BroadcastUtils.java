/*
 * Builds a broadcast Intent that reports the outcome of a route search by choosing one of two
 * fixed action strings.
 */
package com.sysazo.local.sysazo.wear.util;

import android.content.Intent;

public class BroadcastUtils {

    public static final String ACTION_ROUTE_SEARCH_COMPLETED = "action_route_search_completed";
    public static final String ACTION_ROUTE_SEARCH_FAILED = "action_route_search_failed";

    /**
     * ルート検索結果を通知するIntentを生成する。
     *
     * @param successful 成否を指定する。
     */
    public static Intent createRouteSearchResultIntent(boolean successful) {
        // true selects the completed action and false the failed one; the Intent carries no extras
        // or target component.
        final String action = successful ? ACTION_ROUTE_SEARCH_COMPLETED : ACTION_ROUTE_SEARCH_FAILED;
        return new Intent(action);
    }
}
