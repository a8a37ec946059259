package app.network.headers;

import java.util.Map;

/**
 * クエリの取得インターフェース
 */
public interface UserQuery {
    /**
     * リクエストURLに付けるクエリを取得する
     * @return キーと値のペア (LinkedHashMap, 追加した順)
     */
    Map<String, String> getQueryParams();
}
