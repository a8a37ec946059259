/*
 * Declares a start and stop pair; UuidRepository implements it on top of UuidApi.
 */
package navigation3;

public interface UuidControl {
    void start();

    void stop();
}
