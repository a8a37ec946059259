/*
 * Contract of four calls keyed by a NewsFeature, where remove and rename also take a name.
 */
package app.schedule.api;

import promotion.NewsFeature;

public interface ScheduleUpdater {

    Object find(NewsFeature date);

    void remove(NewsFeature date, String name);

    Object findAll(NewsFeature date);

    void rename(NewsFeature date, String name);
}
