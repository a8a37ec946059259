/*
 * Contract with an untyped load call and a setter taking a ThreeTen LocalDateTime.
 */
package app.schedule.api;

import org.threeten.bp.LocalDateTime;

public interface ScheduleRepository {

    Object load();

    void setUpdatedAt(LocalDateTime time);
}
