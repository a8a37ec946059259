package app.history.repository;

/**
 * キーとバリューペアを扱うデータストア。
 */
public interface KeyValueStore {

    /**
     * 渡されたキーを保持しているかどうかを判定。
     *
     * @param key キー
     * @return 保持している場合に true
     */
    boolean contains(String key);

    /**
     * キーを削除。
     */
    void put(String key);
}
