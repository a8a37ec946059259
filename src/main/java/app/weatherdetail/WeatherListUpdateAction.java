/*
 * Given the full weather list, this fills two list adapters. It scans for the first entry whose
 * type is DAILY, turns that entry's forecasts into rows with a date header before each new day,
 * and publishes them to the first adapter. It then looks up the weekly weather and publishes one
 * row per forecast to the second adapter. If no DAILY entry exists, it throws before either
 * adapter is updated.
 */
package app.weatherdetail;

import com.sysazo.local.sysazo.domainmodel.map.weather.Weather;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherForecast;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.util.WeatherExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherListUpdateAction extends Lambda implements Function1 {
    public final GroupieAdapter dailyItemsConsumer;
    public final GroupieAdapter weeklyItemsConsumer;

    public WeatherListUpdateAction(GroupieAdapter customerListAdapterCallback, GroupieAdapter customerListAdapterCallback2) {
        super(1);
        this.dailyItemsConsumer = customerListAdapterCallback;
        this.weeklyItemsConsumer = customerListAdapterCallback2;
    }

    @Override
    public Object invoke(Object obj) {
        List weatherList = (List) obj;
        WeatherPeriodType dailyType = WeatherPeriodType.DAILY;
        Intrinsics.checkNotNullParameter(weatherList, "weather");
        ListBuilder itemsBuilder = new ListBuilder();
        Iterator iterator = weatherList.iterator();
        while (true) {
            // Running out of entries before a DAILY one is found throws. An empty list, or one
            // without daily weather, therefore fails before either adapter changes.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Weather weather = (Weather) iterator.next();
            // Only the first matching entry is used, because this branch returns as soon as it has
            // been handled.
            if (weather.type == dailyType) {
                int itemIndex = 0;
                for (Object itemObj : weather.forecasts) {
                    // The index is negative only if counting passes Integer.MAX_VALUE. Otherwise
                    // it serves only to skip a header before the first forecast.
                    if (itemIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    WeatherForecast forecast = (WeatherForecast) itemObj;
                    // A header is added when an hour-0 forecast starts a new day, but never before
                    // the first row. For example, forecasts at hours 22, 23, 0 and 1 give the rows
                    // 22, 23, header, 0, 1.
                    if (itemIndex != 0 && forecast.date.getHour() == 0) {
                        itemsBuilder.add(new WeatherDetailDateItem(forecast.date));
                    }
                    itemsBuilder.add(new WeatherDetailItem(dailyType, forecast));
                    itemIndex++;
                }
                List items = CollectionsKt.build(itemsBuilder);
                dailyItemsConsumer.update(items);
                // The weekly lookup runs only after the daily adapter has been updated, so if the
                // lookup fails the daily list has already changed.
                Iterable<WeatherForecast> forecasts = WeatherExtKt.findWeeklyWeather(weatherList).forecasts;
                // The list is pre-sized to the forecast count when the source is a Collection, and
                // to 10 otherwise.
                ArrayList<WeatherDetailItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forecasts, 10));
                for (WeatherForecast forecast : forecasts) {
                    list.add(new WeatherDetailItem(WeatherPeriodType.WEEKLY, forecast));
                }
                weeklyItemsConsumer.update(list);
                return Unit.INSTANCE;
            }
        }
    }
}
