/*
 * Declares a start and isStarted pair and a setter that hands a PositionLogger to the
 * implementation.
 */
package navigation3;

import app.guidance.PositionLogger;

public interface UuidApi {
    boolean isStarted();

    void setUuid(PositionLogger positionLogger);

    void start();
}
