/*
 * Single-method source of an untyped value through getValue.
 */
package app.selvonex;

public interface ValueProvider {

    Object getValue();
}
