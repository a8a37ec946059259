package analytics3;

import kotlin.Unit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.coroutine.y;

import n40.f;
import n40.u_2;

public interface AnalyticsApi {
    /**
     * The path is marked as already encoded and is placed into the URL as given.
     */
    @f("analytics/{path}")
    Object fetchAnalytics(@n40.s_2(encoded = true, value = "path") String path, @u_2 Map<String, String> map, Continuation<? super y<Unit>> continuation);
}
