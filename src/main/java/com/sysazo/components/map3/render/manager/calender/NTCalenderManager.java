/*
 * Loads holiday data for a window running from eleven months before today to eleven months after,
 * and hands it to the map's shared HolidayChecker. init must run first, because it looks up that
 * checker in the context services. After that, each updateCamera call runs fetchHolidayIfNeeded.
 * While the loader's cache has no result, that method queues a request and the next camera update
 * tries again. Once a result arrives it is kept for the life of the manager: dated entries become
 * NTHolidayData, are copied into the checker under the checker's own lock, and a redraw is
 * requested.
 */
package com.sysazo.components.map3.render.manager.calender;

import com.sysazo.components.map3.options.access.loader.INTHolidayLoader;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.NTHolidayMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.parse.NTHolidayParseData;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.holiday.request.NTHolidayMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.calender.type.NTHolidayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.map5.MapComponent;
import app.map5.MapContext;

import render.gl.GraphicContext;

import app.map.overlay3.HolidayChecker;

/**
 * カレンダー関連のマネージャクラス
 */
public class NTCalenderManager extends NTAbstractGLManager {

    //==============================================================================================
    // field
    //==============================================================================================

    // 休日情報を取得するローダー
    private final INTHolidayLoader mHolidayLoader;

    // 取得した休日情報
    private List<NTHolidayData> mHolidayList;

    // 休日
    private NTHolidayMainInfo mHolidayMainInfo;

    /**
     * Set in init from the context services. fetchHolidayIfNeeded replaces its holiday list and
     * enables it while holding this object's monitor, so other code that locks the same checker
     * sees the swap as one step.
     */
    private HolidayChecker mCalenderHandler;

    /**
     * Month offsets given to getDiffMonthDate, so the request runs from today minus 11 months to
     * today plus 11 months.
     */
    private static final int DATE_MONTH_LATER = 11;
    private static final int DATE_MONTH_AGO = -11;

    //==============================================================================================
    // constructor
    //==============================================================================================

    public NTCalenderManager(MapComponent component, INTHolidayLoader loader) {
        super(component);
        mHolidayLoader = loader;
        mHolidayList = new ArrayList<>();
        mHolidayMainInfo = null;
    }

    //==============================================================================================
    // private method
    //==============================================================================================

    private void fetchHolidayIfNeeded(){
        // Only a successful result sets the main info, so while it stays null every camera update
        // asks the loader again.
        if(mHolidayMainInfo != null){
            return;
        }
        // Example: on day 15 of month M, the range runs from midnight on day 15 of M-11 to
        // midnight on day 15 of M+11.
        final NTHolidayMainRequestParam holidayRequestParam = new NTHolidayMainRequestParam(getDiffMonthDate(DATE_MONTH_AGO), getDiffMonthDate(DATE_MONTH_LATER));
        // A cache lookup only; null means the data has not been loaded yet, and the else branch
        // queues it.
        final NTHolidayMainRequestResult result = mHolidayLoader.getMainCacheData(holidayRequestParam);

        if (result != null) {
            // Cleared before refilling so the list holds only this result's entries.
            mHolidayList.clear();
            mHolidayMainInfo = result.getMainInfo();
            List<NTHolidayParseData> list = mHolidayMainInfo.getHolidayList();
            for (NTHolidayParseData data : list) {
                Date date = data.getDate();
                // Entries without a date are dropped rather than passed on to the checker.
                if (date != null) {
                    NTHolidayData.Builder builder = NTHolidayData.builder(date, data.getHolidayName());
                    mHolidayList.add(builder.build());
                }
            }
            // If no entry had a date, the checker keeps its earlier holidays and enabled flag
            // untouched.
            if (!mHolidayList.isEmpty()){
                // Requires init to have run first; synchronizing on a null checker would throw
                // NullPointerException.
                final HolidayChecker calenderHandler = mCalenderHandler;
                synchronized (calenderHandler) {
                    calenderHandler.holidays.clear();
                    calenderHandler.holidays.addAll(mHolidayList);
                    calenderHandler.enabled = true;
                }
            }
            // Redraws after any result, even one with no usable dates, so views that depend on the
            // holiday state refresh.
            invalidate();
        } else {
            // With the main info still null, the next updateCamera repeats the cache lookup, and
            // this request is expected to have filled the cache by then.
            mHolidayLoader.addMainRequestQueue(holidayRequestParam);
        }
    }

    /**
     * Builds a date at local midnight, shifted by the given number of months. clear() resets the
     * time fields, and only year, month and day are copied back. Calendar.add keeps the day where
     * it can and otherwise clamps it; for example, day 31 plus one month in a 30-day month gives
     * day 30.
     */
    private Date getDiffMonthDate(final int amount) {
        final Calendar baseCalendar = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();
        date.clear();
        date.set(baseCalendar.get(Calendar.YEAR), baseCalendar.get(Calendar.MONTH), baseCalendar.get(Calendar.DATE));
        date.add(Calendar.MONTH, amount);
        return date.getTime();
    }

    //==============================================================================================
    // super class method
    //==============================================================================================

    @Override
    public void init() {
        // The cast assumes the service stored under keyHolidayChecker is a HolidayChecker; a
        // different type throws ClassCastException.
        mCalenderHandler = (HolidayChecker) mMapGLContext.services.get(MapComponent.keyHolidayChecker);
    }

    /**
     * Synchronized on the manager, so two camera updates cannot run the fetch and list rebuild at
     * the same time.
     */
    @Override
    public synchronized void updateCamera(GraphicContext gc, MapContext env) {
        fetchHolidayIfNeeded();
    }

    /**
     * Also synchronized, so destroy waits for any fetch already running in updateCamera.
     */
    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onUnload() {
        super.onUnload();
    }

}
