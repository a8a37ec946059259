/*
 * Describes one event record: category, action and label strings, plus Database and Table enums
 * naming its destination.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

/**
 * TreasureDataイベント用インターフェース
 *
 */
public interface ITreasureDataEvent {
    String getAction();
    String getCategory();
    String getLabel();
    TreasureDataEvent.Database getDatabase();
    TreasureDataEvent.Table getTable();
}
