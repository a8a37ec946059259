package analytics3;

import h20.s_2;

import java.util.Map;

import l20.d_2;

import app.coroutine.y;

import n40.f;
import n40.u_2;

public interface AnalyticsApi {
    /**
     * The path is marked as already encoded and is placed into the URL as given.
     */
    @f("analytics/{path}")
    Object fetchAnalytics(@n40.s_2(encoded = true, value = "path") String path, @u_2 Map<String, String> map, d_2<? super y<s_2>> continuation);
}
