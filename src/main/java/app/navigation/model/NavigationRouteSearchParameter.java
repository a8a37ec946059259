/*
 * Immutable pair of a non-empty SearchSection list and a route ID, with value equality over both
 * fields; unlike the display data it is not Parcelable.
 */
package app.navigation.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ナビゲーションの詳細経路取得に必要な画面情報を定義。
 *
 * @param routeSectionBuildParams 経路を構成する搭乗手順を構築するための {@link SearchSection}
 * @param routeId                 詳細経路を表す ID
 */
public final class NavigationRouteSearchParameter {

    public final List<SearchSection<?>> routeSectionBuildParams;
    public final String routeId;

    public NavigationRouteSearchParameter(List<? extends SearchSection<?>> list, String routeId) {
        Intrinsics.checkNotNullParameter(list, "routeSectionBuildParams");
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        // The unchecked cast only widens the wildcard type; the caller's list object itself is
        // stored, not copied.
        this.routeSectionBuildParams = (List<SearchSection<?>>) (List) list;
        this.routeId = routeId;
        // Fields are assigned before this check, but an empty list still aborts construction with
        // IllegalArgumentException "Failed requirement.".
        if (!(!list.isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationRouteSearchParameter)) {
            return false;
        }
        NavigationRouteSearchParameter navigationRouteSearchParameter = (NavigationRouteSearchParameter) obj;
        if (!Intrinsics.areEqual(this.routeSectionBuildParams, navigationRouteSearchParameter.routeSectionBuildParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeId, navigationRouteSearchParameter.routeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as listHash*31 + idHash, so a list hash of 2 and an ID hash of 3 give 65.
        return this.routeId.hashCode() + (this.routeSectionBuildParams.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List<SearchSection<?>> list = this.routeSectionBuildParams;
        String str = this.routeId;
        return "NavigationRouteSearchParameter(routeSectionBuildParams=" + list + ", routeId=" + str + ")";
    }
}
