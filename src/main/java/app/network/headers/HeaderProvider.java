package app.network.headers;

import java.util.Map;

/**
 * ヘッダの取得インターフェース
 */
public interface HeaderProvider {
    /**
     * ヘッダを取得する
     * @return キーと値のペア
     */
    Map<String, String> getHeaders();
}
