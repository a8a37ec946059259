/*
 * Contract pairing label and start-time setters with two untyped time getters.
 */
package app.schedule.api;

import org.threeten.bp.LocalDateTime;

public interface ScheduleStore {

    void setLabel(String label);

    Object getStartTime();

    Object getEndTime();

    void setStartTime(LocalDateTime time);
}
