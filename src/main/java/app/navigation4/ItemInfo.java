/*
 * Read-only item view exposing three strings and one integer count.
 */
package app.navigation4;

public interface ItemInfo {
    String getName();

    int getCount();

    String getCode();

    String getDescription();
}
