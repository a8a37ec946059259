/*
 * Callbacks for dismissing, showing messages or integer progress, opening URLs, and reading
 * untyped result and state.
 */
package app.navigation4;

public interface ScreenCallbacks {
    void dismiss();
    void showMessage(String message);
    void showProgress(int progress);
    void openUrl(String url);
    Object getResult();
    Object getState();
}
