/*
 * Lists the two colour choices a button can take, PRIMARY and YELLOW.
 */
package app.uiparam;

public enum ButtonColorType {
    PRIMARY, YELLOW
}
