/*
 * Holds one stored transfer alarm as an immutable value whose fields are set once by the
 * constructor and never changed. equals compares all fourteen fields, and hashCode combines the
 * same fourteen fields, so equal entities give equal hashes. toString prints the fields in
 * constructor order. EvtaTecDaoImpl builds these from cursor rows and reads their fields when
 * binding inserts.
 */
package app.evtatec;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import app.transfer.AlarmTimeType;


import kotlin.jvm.internal.Intrinsics;


public final class EvtaTecEntity {
   public final LocalDateTime registerTime;
   /**
    * The three chokoko fields are boxed so they can hold null, which the DAO stores as SQL NULL.
    */
   public final Long chokokoRouteDbCacheId;
   public final AlarmTimeType alarmTimeType;
   public final long routeDbCacheId;
   /**
    * When the DAO inserts an entity, an id of 0 asks the database to assign a new row id. Any
    * other id replaces the row that already has that id.
    */
   public final int id;
   public final String stationName;
   public final int routeIndex;
   public final ZonedDateTime transferTime;
   public final Integer chokokoStartSectionIndex;
   public final String nextLineName;
   public final LocalDateTime updateTime;
   public final ZonedDateTime soundTime;
   public final Integer chokokoRouteIndex;
   public final int notificationId;

   /**
    * The parameter order is the one EvtaTecDaoImpl.getAll passes. No argument is checked, so null
    * values are accepted here.
    */
   public EvtaTecEntity(int id, String stationName, String nextLineName, ZonedDateTime soundTime, ZonedDateTime transferTime, AlarmTimeType alarmTimeType, int routeIndex, int notificationId, long routeDbCacheId, Integer chokokoRouteIndex, Long chokokoRouteDbCacheId, Integer chokokoStartSectionIndex, LocalDateTime registerTime, LocalDateTime updateTime) {
      this.id = id;
      this.stationName = stationName;
      this.nextLineName = nextLineName;
      this.soundTime = soundTime;
      this.transferTime = transferTime;
      this.alarmTimeType = alarmTimeType;
      this.routeIndex = routeIndex;
      this.notificationId = notificationId;
      this.routeDbCacheId = routeDbCacheId;
      this.chokokoRouteIndex = chokokoRouteIndex;
      this.chokokoRouteDbCacheId = chokokoRouteDbCacheId;
      this.chokokoStartSectionIndex = chokokoStartSectionIndex;
      this.registerTime = registerTime;
      this.updateTime = updateTime;
   }

   @Override
   public final String toString() {
      // Each field is copied to a local and then appended in constructor order. For example, an
      // entity with id 5 prints as "EvtaTecEntity(id=5, stationName=...". Null fields print as the
      // text null.
      int id = this.id;
      String stationName = this.stationName;
      String nextLineName = this.nextLineName;
      ZonedDateTime soundTime = this.soundTime;
      ZonedDateTime transferTime = this.transferTime;
      AlarmTimeType alarmTimeType = this.alarmTimeType;
      int routeIndex = this.routeIndex;
      int notificationId = this.notificationId;
      long routeDbCacheId = this.routeDbCacheId;
      Integer chokokoRouteIndex = this.chokokoRouteIndex;
      Long chokokoRouteDbCacheId = this.chokokoRouteDbCacheId;
      Integer chokokoStartSectionIndex = this.chokokoStartSectionIndex;
      LocalDateTime registerTime = this.registerTime;
      LocalDateTime updateTime = this.updateTime;
      StringBuilder builder = new StringBuilder().append("EvtaTecEntity(id=").append(id).append(", stationName=").append(stationName).append(", nextLineName=");
      builder.append(nextLineName);
      builder.append(", soundTime=");
      builder.append(soundTime);
      builder.append(", transferTime=");
      builder.append(transferTime);
      builder.append(", alarmTimeType=");
      builder.append(alarmTimeType);
      builder.append(", routeIndex=");
      builder.append(routeIndex).append(", notificationId=").append(notificationId).append(", routeDbCacheId=");
      builder.append(routeDbCacheId);
      builder.append(", chokokoRouteIndex=");
      builder.append(chokokoRouteIndex);
      builder.append(", chokokoRouteDbCacheId=");
      builder.append(chokokoRouteDbCacheId);
      builder.append(", chokokoStartSectionIndex=");
      builder.append(chokokoStartSectionIndex);
      builder.append(", registerTime=");
      builder.append(registerTime);
      builder.append(", updateTime=");
      builder.append(updateTime);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash and then multiplies by 31; the last field is added without
      // a multiply. For example, an id of 1 starts the result at 31. nextLineName and the three
      // chokoko fields add 0 when they are null.
      int result = Integer.hashCode(this.id) * 31;
      result = (result + this.stationName.hashCode()) * 31;
      String nextLine = this.nextLineName;
      result = (result + (nextLine == null ? 0 : nextLine.hashCode())) * 31;
      result = (result + this.soundTime.hashCode()) * 31;
      result = (result + this.transferTime.hashCode()) * 31;
      result = (this.alarmTimeType.hashCode() + result) * 31;
      result = (result + Integer.hashCode(this.routeIndex)) * 31;
      result = (result + Integer.hashCode(this.notificationId)) * 31;
      result = (Long.hashCode(this.routeDbCacheId) + result) * 31;
      Integer routeIndexValue = this.chokokoRouteIndex;
      result = (result + (routeIndexValue == null ? 0 : routeIndexValue.hashCode())) * 31;
      Long cacheIdValue = this.chokokoRouteDbCacheId;
      result = (result + (cacheIdValue == null ? 0 : cacheIdValue.hashCode())) * 31;
      Integer sectionIndexValue = this.chokokoStartSectionIndex;
      result = (result + (sectionIndexValue == null ? 0 : sectionIndexValue.hashCode())) * 31;
      result = (result + this.registerTime.hashCode()) * 31;
      return this.updateTime.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The first differing field ends the comparison, checked in constructor order. The enum is
      // compared by reference, which is correct for enum constants. Intrinsics.areEqual treats two
      // nulls as equal. ZonedDateTime equality also compares the offset and zone, so the same
      // instant in two different zones makes two entities unequal.
      if(this == other) {
         result = true;
      } else if(!(other instanceof EvtaTecEntity)) {
         result = false;
      } else {
         EvtaTecEntity entity = (EvtaTecEntity)other;
         if(this.id != entity.id) {
            result = false;
         } else if(!Intrinsics.areEqual(this.stationName, entity.stationName)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.nextLineName, entity.nextLineName)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.soundTime, entity.soundTime)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.transferTime, entity.transferTime)) {
            result = false;
         } else if(this.alarmTimeType != entity.alarmTimeType) {
            result = false;
         } else if(this.routeIndex != entity.routeIndex) {
            result = false;
         } else if(this.notificationId != entity.notificationId) {
            result = false;
         } else if(this.routeDbCacheId != entity.routeDbCacheId) {
            result = false;
         } else if(!Intrinsics.areEqual(this.chokokoRouteIndex, entity.chokokoRouteIndex)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.chokokoRouteDbCacheId, entity.chokokoRouteDbCacheId)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.chokokoStartSectionIndex, entity.chokokoStartSectionIndex)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.registerTime, entity.registerTime)) {
            result = false;
         } else if(!Intrinsics.areEqual(this.updateTime, entity.updateTime)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }
}
