/*
 * Builds a SQLite-style "create table if not exists" statement from a table name and an ordered
 * list of column descriptors. A first pass writes each column with a storage type mapped from its
 * Java type, and a second pass adds a primary key clause naming the flagged columns in declaration
 * order.
 */
package app.db;

public final class SqlSchema {

    /**
     * Names are inserted exactly as given, without quoting. Example: table "t" with ("id",
     * long.class, true) and ("name", String.class, false) yields "create table if not exists t (id
     * INTEGER,name TEXT, primary key(id));". With no columns it yields "create table if not exists
     * t ();".
     */
    public static String createTableSql(String tableName, Column... columns) {

        StringBuilder sql = new StringBuilder("create table if not exists "
                + tableName
                + " (");

        boolean first = true;
        boolean containsPrimaryKey = false;

        for (Column column : columns) {
            if (first) {
                first = false;
            } else {
                sql.append(",");
            }


            sql.append(column.name)
                    .append(" ");

            Class<?> type = column.type;
            String typeStr;
            // Boxed and primitive forms map to the same storage type, and Byte[] and byte[] both
            // become BLOB.
            if (type.equals(String.class)) {
                typeStr = "TEXT";
            } else if (type.equals(Byte.class)
                    || type.equals(byte.class)
                    || type.equals(Short.class)
                    || type.equals(short.class)
                    || type.equals(Integer.class)
                    || type.equals(int.class)
                    || type.equals(Long.class)
                    || type.equals(long.class)) {
                typeStr = "INTEGER";
            } else if (type.equals(Float.class)
                    || type.equals(float.class)) {
                typeStr = "REAL";
            } else if (type.equals(Double.class)
                    || type.equals(double.class)) {
                typeStr = "DOUBLE";
            } else if (type.equals(Byte[].class)
                    || type.equals(byte[].class)) {
                typeStr = "BLOB";
            } else {
                // One unsupported type aborts the whole statement, and the partly built text is
                // discarded.
                throw new IllegalArgumentException("type("
                        + type.getName()
                        + ") doesn't exist.");
            }

            sql.append(typeStr);

            if (column.primaryKey) {
                containsPrimaryKey = true;
            }
        }

        // Two or more flagged columns produce a composite key such as "primary key(a,b)". With
        // none, the clause is left out.
        if (containsPrimaryKey) {
            sql.append(", primary key(");

            first = true;
            for (Column column : columns) {
                if (column.primaryKey) {

                    if (first) {
                        first = false;
                    } else {
                        sql.append(",");
                    }

                    sql.append(column.name);
                }
            }

            sql.append(")");
        }

        sql.append(");");
        return sql.toString();
    }

    /**
     * Mutable holder whose fields are not checked until createTableSql reads them.
     */
    public static final class Column {

        public String name;
        public Class<?> type;
        public boolean primaryKey;

        public Column(String name, Class<?> type, boolean primaryKey) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
        }
    }

}
