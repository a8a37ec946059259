package app.timetable2;

/**
 * キーの状態を保持する。
 */
public interface DismissedKeyStore {
    /**
     * Keys are stop keys. contains checks presence and remove drops one key.
     */
    boolean contains(String stopKey);

    void remove(String stopKey);
}
