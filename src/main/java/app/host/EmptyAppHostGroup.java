/*
 * Supplies an AppHostGroupProvider whose callback does nothing.
 */
package app.host;

public final class EmptyAppHostGroup implements AppHostGroupProvider {
    @Override // host.AppHostGroupProvider
    public final void onCallbackAction() {
    }
}
