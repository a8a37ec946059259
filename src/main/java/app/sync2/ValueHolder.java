/*
 * Holder whose getter returns Object while its setter accepts only an Integer.
 */
package app.sync2;

public interface ValueHolder {
    Object getValue();

    void setValue(Integer num);
}
