/*
 * One-method contract: reload takes no arguments and returns nothing.
 */
package app.poi.detail2;

public interface Reloadable {
    void reload();
}
