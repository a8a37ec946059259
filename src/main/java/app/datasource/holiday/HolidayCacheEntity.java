/*
 * Immutable holiday cache row made of a list of holiday strings, the time it was registered and an
 * id. The one-argument constructor stamps the current local time and sets id 0, which the DAO's
 * insert binds as NULL. The three-argument constructor is the one runLoadAll uses when reading
 * rows, and it rejects a null list or time.
 */
package app.datasource.holiday;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class HolidayCacheEntity {
    public final List<String> holidayList;
    public final int id;
    public final LocalDateTime registerTime;

    public HolidayCacheEntity(List<String> holidayList) {
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        this.holidayList = holidayList;
        this.registerTime = now;
        this.id = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolidayCacheEntity)) {
            return false;
        }
        HolidayCacheEntity holidayCacheEntity = (HolidayCacheEntity) other;
        return Intrinsics.areEqual(this.holidayList, holidayCacheEntity.holidayList) && Intrinsics.areEqual(this.registerTime, holidayCacheEntity.registerTime) && this.id == holidayCacheEntity.id;
    }

    public int hashCode() {
        // Combines the fields as ((list * 31 + time) * 31) + id. For example, list hash 2, time
        // hash 3 and id 1 give (2*31+3)*31+1 = 2016.
        return Integer.hashCode(this.id) + ((this.holidayList.hashCode() * 31 + this.registerTime.hashCode()) * 31);
    }

    public String toString() {
        return "HolidayCacheEntity(holidayList=" + this.holidayList + ", registerTime=" + this.registerTime + ", id=" + this.id + ")";
    }

    public HolidayCacheEntity(List<String> list, LocalDateTime localDateTime, int id) {
        Intrinsics.checkNotNullParameter(list, "holidayList");
        Intrinsics.checkNotNullParameter(localDateTime, "registerTime");
        this.holidayList = list;
        this.registerTime = localDateTime;
        this.id = id;
    }
}
