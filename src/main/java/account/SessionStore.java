/*
 * Holds one session token string that can be set, read and cleared.
 */
package account;

public interface SessionStore {
    void setToken(String token);

    void clearToken();

    String getToken();
}
