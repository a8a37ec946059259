/*
 * Declares one hook, onRegisterConfirmed, with no arguments and no result.
 */
package app.mystation;

public interface MyStationNodeLinkListCallback {
    void onRegisterConfirmed();
}
