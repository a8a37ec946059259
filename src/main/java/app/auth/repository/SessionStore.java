/*
 * Contract to read, save and clear a session id string.
 */
package app.auth.repository;

public interface SessionStore {
    String getSessionId();
    void save(String sid);
    void clear();
}
