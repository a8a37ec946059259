/*
 * Keeps a road search history in a content provider table, reached through one URI made of the
 * provider authority plus the ROAD_HISTORY path. An insert runs three steps in a fixed order:
 * delete rows with the same road name, insert the new row, then trim the table once it holds more
 * than 20 rows. Reads sort by DATE descending and turn the stored ROAD_ATTRIBUTE text back into a
 * RoadType by enum name. Insert failures are swallowed, and any exception during a read makes it
 * return null instead of a list.
 */
package com.sysazo.domain.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import lib.core.provider.ProviderAuthority;

import java.util.ArrayList;
import java.util.List;

public class NordeRixUtils {

    /**
     * Passes no selection, so the provider is asked to delete every row at the history URI.
     */
    public static void deleteAllNordeRixRecord(Context context) {
        Uri uri = Uri.parse(getProviderAuthority(context));
        context.getContentResolver().delete(uri, null, null);
    }

    /**
     * Matches ROAD_NAME exactly, so searching a road again leaves only its newest row instead of a
     * duplicate; insertRoadSearchHistory calls this before the insert.
     */
    private static void deleteDuplicativeNordeRixRecord(Context context, RoadData roadData) {
        String where = NordeRixInfo.ROAD_NAME_COLUMN + "=?";
        context.getContentResolver().delete(Uri.parse(getProviderAuthority(context)), where,
                new String[]{roadData.getRoadName()});
    }

    /**
     * 履歴の件数が20件を超えた場合、日付の最も古いレコードを削除する.
     */
    private static void deleteOldNordeRixRecord(Context context, RoadData dbData) {
        // Runs after the insert and trims at most once per call, deleting every row that shares
        // the minimum DATE; for example, 21 rows drop back to 20. The where clause is a raw SQL
        // subquery on TABLE_NAME, so it relies on the provider applying the selection to that
        // table.
        if (getNordeRixRecordCount(context) > 20) {
            // 先頭に追加されたものは削除する.
            String where = NordeRixInfo.DATE_COLUMN + "=(select min(" + NordeRixInfo.DATE_COLUMN + ") from "
                    + NordeRixInfo.TABLE_NAME + ")";
            context.getContentResolver().delete(Uri.parse(
                    getProviderAuthority(context)),
                    where,
                    null);
        }
    }

    /**
     * 道路の履歴を削除する.
     */
    public static void deleteNordeRixRecord(Context context, String quarryString) {
        // The argument is compared for equality with ROAD_NAME, so only rows with exactly that
        // name are removed.
        String where = NordeRixInfo.ROAD_NAME_COLUMN + "=?";
        context.getContentResolver().delete(Uri.parse(getProviderAuthority(context)), where,
                new String[]{quarryString});
    }

    /**
     * Despite its name, every method here parses this string as the full content URI: the
     * authority followed by the enum path.
     */
    public static String getProviderAuthority(Context context) {
        return ProviderAuthority.getAuthority() + NordeRixInfo.DatabaseTableProperty.ROAD_HISTORY.getPath();
    }

    /**
     * 道路の履歴のレコード数を取得する.
     */
    private static int getNordeRixRecordCount(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(getProviderAuthority(context));
        // COUNT(*) yields one row whose column 0 holds the row count.
        String[] projection = {"COUNT(*)"};
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        int count = 0;
        // A null cursor or an empty result leaves the count at 0, so no trimming happens.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

    /**
     * 道路検索履歴を新しい順に取得する. 取得に失敗した場合はnullを返す.
     */
    public static List<RoadData> getRoadSearchHistoryList(Context context) {
        List<RoadData> returnList = new ArrayList<RoadData>();
        Cursor cursor = null;
        String[] columns;
        columns = new String[] {
                NordeRixInfo.ROAD_NAME_COLUMN,
                NordeRixInfo.AREA_CODE_COLUMN,
                NordeRixInfo.ROAD_ATTRIBUTE_COLUMN};

        try {
            Uri uri = Uri.parse(getProviderAuthority(context));
            String order = NordeRixInfo.DATE_COLUMN + " desc";
            cursor = context.getContentResolver().query(uri, columns, null, null, order);

            // If query returns a null cursor, this line throws, and the catch turns that into a
            // null result.
            boolean next = cursor.moveToFirst();

            // データが格納されている場合だけ...
            while (next) {
                // 取得したカーソルから配列に格納する
                String roadName = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_NAME_COLUMN));
                String areaCode = cursor.getString(cursor.getColumnIndex(NordeRixInfo.AREA_CODE_COLUMN));
                String roadAttribute = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_ATTRIBUTE_COLUMN));
                // valueOf throws on a null or unknown attribute, so one bad row makes the whole
                // read return null rather than a partial list. The new RoadData stamps the current
                // time, not the stored DATE.
                RoadData roadData = new RoadData(roadName, areaCode, RoadType.valueOf(roadAttribute));
                returnList.add(roadData);
                next = cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            return null;
        }

        return returnList;
    }

    /**
     * 道路の履歴を挿入する.
     */
    public static void insertRoadSearchHistory(Context context, RoadData roadData) {

        try {
            ContentValues values = new ContentValues();
            values.put(NordeRixInfo.ROAD_NAME_COLUMN, roadData.getRoadName());
            values.put(NordeRixInfo.AREA_CODE_COLUMN, roadData.getAreaCode());
            // Stored by enum name so that RoadType.valueOf in getRoadSearchHistoryList can reverse
            // it.
            values.put(NordeRixInfo.ROAD_ATTRIBUTE_COLUMN, roadData.getRoadType().name());
            values.put(NordeRixInfo.DATE_COLUMN, roadData.getDate());
            // Removing duplicates before the insert keeps the following count to one row per road
            // name.
            deleteDuplicativeNordeRixRecord(context, roadData);
            context.getContentResolver().insert(Uri.parse(getProviderAuthority(context)), values);
            deleteOldNordeRixRecord(context, roadData);
        } catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * Column and table names shared by the selections, projections and ContentValues above.
     */
    public static class NordeRixInfo {
        public static final String ROAD_NAME_COLUMN = "ROAD_NAME";
        public static final String AREA_CODE_COLUMN = "AREA_CODE";
        public static final String ROAD_ATTRIBUTE_COLUMN = "ROAD_ATTRIBUTE";
        public static final String DATE_COLUMN = "DATE";
        public static final String TABLE_NAME = "ROAD_HISTORY_T";

        public enum DatabaseTableProperty {
            /**
             * Supplies the path that getProviderAuthority appends to the authority; the loader id
             * 1 is exposed through getLoaderId.
             */
            ROAD_HISTORY(1, "nordeRix");

            private final int mLoaderId;
            private final String mPath;

            DatabaseTableProperty(int loaderId, String path) {
                mLoaderId = loaderId;
                mPath = path;
            }

            public int getLoaderId() {
                return mLoaderId;
            }

            public String getPath() {
                return mPath;
            }
        }
    }
}
