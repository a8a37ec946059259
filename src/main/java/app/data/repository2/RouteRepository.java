package app.data.repository2;

import app.map.constant.FollowMode;

import h20.s_2;

public interface RouteRepository {
    /**
     * These are suspend functions seen from Java; results arrive through the continuation.
     */
    Object saveFollowMode(FollowMode followMode, l20.d_2<? super s_2> continuation);

    Object loadFollowMode(l20.d_2<? super FollowMode> continuation);
}
