/*
 * Defines event records for sending. Database and Table each wrap the string name of a
 * destination, returned by getValue. Event constants bundle one Database, one Table and category,
 * action and label strings, all exposed through ITreasureDataEvent. A caller reads the strings
 * directly and calls getValue on the returned enums to get the destination names.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

/**
 * TreasureData送信用イベント
 *
 */
public final class TreasureDataEvent {

    /**
     * A single constant, whose getValue returns its stored lowercase name.
     */
    public enum Database {
        APP_SYSAZO("app_sysazo"),
        ;

        private final String value;

        Database(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * A single constant, with getValue returning event_log.
     */
    public enum Table {
        EVENT_LOG("event_log"),
        ;

        private final String value;

        Table(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * The only constant targets the sole Database and Table values, with category サービス連携 and
     * action Map.
     */
    public enum Event implements ITreasureDataEvent {
        SANSAN(Database.APP_SYSAZO, Table.EVENT_LOG, "サービス連携", "Map", "sansan"),
        ;

        private final Database database;
        private final Table table;
        private final String category;
        private final String action;
        private final String label;

        /**
         * The argument order is database, table, category, action, label. Swapping two strings in
         * a constant would silently swap what getCategory, getAction and getLabel return, because
         * all three are plain Strings.
         */
        Event(Database database, Table table, String category, String action, String label) {
            this.database = database;
            this.table = table;
            this.category = category;
            this.action = action;
            this.label = label;
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public String getCategory() {
            return category;
        }

        @Override
        public Database getDatabase() {
            return database;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public Table getTable() {
            return table;
        }
    }

}
