package app.network.headers;

import java.util.Map;

/**
 * Request settings shared by the online loaders (route search, guidance media, weather, TTS,
 * M-format): action holds the base URL of the request, getRequestHeaders the headers to send.
 */
public abstract class RouteRequestContext {
    /** The base URL of the request; null when no server is set. */
    public Object action;

    /**
     * ヘッダを取得する
     * @return キーと値のペア
     */
    public abstract Map<String, String> getRequestHeaders();
}
