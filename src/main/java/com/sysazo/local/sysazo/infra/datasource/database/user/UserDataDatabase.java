/*
 * Declares the database type that hands out fifteen data access objects, one per abstract
 * accessor, for a subclass to implement. Callers reach all stored data through these getters
 * rather than building access objects themselves. The shared Companion instance is created once,
 * when the class loads.
 */
package com.sysazo.local.sysazo.infra.datasource.database.user;

import app.syvinex.db.SyviNexDao;
import app.datasource.holiday.HolidayCacheDao;
import app.timetable.history.TimetableHistoryDao;
import app.accumulate.RecentDao;
import accumulate3.LocationDao;
import app.history.NordeRixDao;
import app.history.RoadSearchWordHistoryDao;
import app.poi.history.NodeHistoryDao;
import app.accumulate.ValdeVanStore;
import accumulate3.MotionDao;
import app.poi.history.StationHistoryDao;
import app.timetable.history.TimetableBookmarkDao;
import app.dress3.TimetableWidgetTimetableDao;
import app.dress3.TimetableWidgetDao;
import app.evtatec.EvtaTecDao;

import androidx.room.RoomDatabase;

public abstract class UserDataDatabase extends RoomDatabase {
    public static final UserDataDatabase.Companion Companion = new UserDataDatabase.Companion();

    /**
     * Each getter's declared return type, not its name, decides which data access object a caller
     * receives, so choose an accessor by the type you need.
     */
    public abstract HolidayCacheDao getMemberDao();

    public abstract NordeRixDao getBookmarkDao();

    public abstract LocationDao getTicketDao();

    public abstract StationHistoryDao getProfileDao();

    public abstract MotionDao getCouponDao();

    public abstract SyviNexDao getNoticeDao();

    public abstract ValdeVanStore getSyncDao();

    public abstract NodeHistoryDao getDeviceDao();

    public abstract RecentDao getLogDao();

    public abstract RoadSearchWordHistoryDao getCacheDao();

    public abstract TimetableHistoryDao getHistoryDao();

    public abstract TimetableBookmarkDao getTimetableBookmarkDao();

    public abstract TimetableWidgetTimetableDao getSearchDao();

    public abstract TimetableWidgetDao getFavoriteDao();

    public abstract EvtaTecDao getSettingsDao();

    public static final class Companion {
    }
}
