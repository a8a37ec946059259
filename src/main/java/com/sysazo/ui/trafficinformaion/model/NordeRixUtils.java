/*
 * Keeps a road search history through a content provider: each insert first removes rows with the
 * same road name, adds the new row, then drops the oldest rows once more than 20 remain. Reads
 * return road names or RoadData objects ordered by DATE descending, or look up a single road by
 * name. The read methods and the insert catch every exception, and the two public deletes and the
 * private helpers let theirs propagate.
 */
package com.sysazo.ui.trafficinformaion.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.sysazo.provider.ProviderUtils;

import java.util.ArrayList;
import java.util.List;

public class NordeRixUtils {

    public static class NordeRixInfo {
        public enum DatabaseTableProperty {
            /**
             * Loader id 1 and path "nordeRix", which getProviderAuthority appends to the
             * authority.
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

        public static final String TABLE_NAME = "ROAD_HISTORY_T";
        public static final String ROAD_NAME_COLUMN = "ROAD_NAME";
        public static final String AREA_CODE_COLUMN = "AREA_CODE";
        public static final String ROAD_ATTRIBUTE_COLUMN = "ROAD_ATTRIBUTE";
        public static final String DATE_COLUMN = "DATE";
    }

    public static String getProviderAuthority(Context context) {
        // The authority with the table path "nordeRix" appended. Every query and delete in this
        // class uses this one URI.
        return ProviderUtils.getAuthority() + NordeRixInfo.DatabaseTableProperty.ROAD_HISTORY.getPath();
    }

    /**
     * RoadType is stored by its enum name so RoadType.valueOf can rebuild it on read. Any
     * exception in the three steps is swallowed, and steps finished before it stay applied, such
     * as the duplicate already deleted.
     */
    public static void insertRoadSearchHistory(Context context, RoadData model) {
        try {
            ContentValues values = new ContentValues();
            values.put(NordeRixInfo.ROAD_NAME_COLUMN, model.getRoadName());
            values.put(NordeRixInfo.AREA_CODE_COLUMN, model.getAreaCode());
            values.put(NordeRixInfo.ROAD_ATTRIBUTE_COLUMN, model.getRoadType().name());
            values.put(NordeRixInfo.DATE_COLUMN, model.getDate());

            // Removing same-name rows first leaves one row per road name, so a repeated search
            // moves that road to the newest position.
            deleteDuplicativeNordeRixRecord(context, model);

            context.getContentResolver().insert(Uri.parse(getProviderAuthority(context)), values);

            // Example: 20 rows plus a new name gives 21, which is over 20, so the rows with the
            // smallest DATE are deleted.
            deleteOldNordeRixRecord(context, model);
        } catch (Exception e) {
        }
    }

    /**
     * 取得道路搜索履歴(道路名List)
     * 并按照日期降序排列
     *
     * @param context context
     * @return 道路搜索履歴
     */
    public static List<String> getRoadSearchHistoryStringList(Context context) {
        List<String> nordeRixList;
        nordeRixList = new ArrayList<>();
        String[] columns = {
                NordeRixInfo.ROAD_NAME_COLUMN
        };

        try {
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse(getProviderAuthority(context)),
                    columns,
                    null,
                    null,
                    NordeRixInfo.DATE_COLUMN + " " + "desc"
            );

            // An empty table gives moveToFirst false and an empty list; the projection has only
            // ROAD_NAME, so column 0 is the name.
            boolean result = cursor.moveToFirst();
            while (result) {
                nordeRixList.add(cursor.getString(0));
                result = cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure, including a null cursor, returns null rather than an empty list, so
            // callers must check for null.
            nordeRixList = null;
        }

        return nordeRixList;
    }

    /**
     * 取得道路搜索履歴(道路限Model List)
     * 并按照日期降序排列
     *
     * @param context context
     * @return 道路搜索履歴
     */
    public static List<RoadData> getRoadSearchHistoryList(Context context) {

        // DATE is not in the projection, so each rebuilt RoadData gets the current time from its
        // constructor, not the stored date.
        List<RoadData> nordeRixList = new ArrayList<>();

        String[] columns = {
                NordeRixInfo.ROAD_NAME_COLUMN,
                NordeRixInfo.AREA_CODE_COLUMN,
                NordeRixInfo.ROAD_ATTRIBUTE_COLUMN,
        };

        try {
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse(getProviderAuthority(context)),
                    columns,
                    null,
                    null,
                    NordeRixInfo.DATE_COLUMN + " " + "desc");

            boolean cursorResult = cursor.moveToFirst();
            while (cursorResult) {

                String roadName = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_NAME_COLUMN));
                String areaCode = cursor.getString(cursor.getColumnIndex(NordeRixInfo.AREA_CODE_COLUMN));
                String roadAttribute = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_ATTRIBUTE_COLUMN));
                // A stored attribute that is not a RoadType name makes valueOf throw, and the
                // whole result becomes null.
                nordeRixList.add(new RoadData(roadName, areaCode, RoadType.valueOf(roadAttribute)));

                cursorResult= cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception e) {
            nordeRixList = null;
        }

        return nordeRixList;
    }

    /**
     * Returns the first row whose ROAD_NAME equals historyName, or null when none matches or
     * anything throws. A null name is matched as the text "null", since String.valueOf turns null
     * into that string.
     */
    public static RoadData getNordeRixDetail(Context context, String historyName) {

        RoadData model = null;

        String selection;
        selection = NordeRixInfo.ROAD_NAME_COLUMN + "=?";

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse(getProviderAuthority(context)), // Provider URI
                    null,
                    selection,
                    new String[]{String.valueOf(historyName)},
                    null);

            if (cursor.moveToFirst()) {
                String roadName = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_NAME_COLUMN));
                String areaCode = cursor.getString(cursor.getColumnIndex(NordeRixInfo.AREA_CODE_COLUMN));
                String roadAttribute = cursor.getString(cursor.getColumnIndex(NordeRixInfo.ROAD_ATTRIBUTE_COLUMN));

                model = new RoadData(roadName, areaCode, RoadType.valueOf(roadAttribute));
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return model;
    }

    /**
     * Deletes by exact road name only; area code and type are not compared.
     */
    private static void deleteDuplicativeNordeRixRecord(Context context, RoadData model) {
        String selection = NordeRixInfo.ROAD_NAME_COLUMN + "=?";
        context.getContentResolver().delete(
                Uri.parse(getProviderAuthority(context)),
                selection,
                new String[]{String.valueOf(model.getRoadName())});
    }

    private static void deleteOldNordeRixRecord(Context context, RoadData model) {
        // Only one trim runs per insert, and it deletes every row sharing the minimum DATE, which
        // may be more than one.
        if (getNordeRixRecordCount(context) > 20) {
            String selection;
            selection = NordeRixInfo.DATE_COLUMN + "=(" + "select min(" + NordeRixInfo.DATE_COLUMN + ") from " + NordeRixInfo.TABLE_NAME + ")";

            context.getContentResolver().delete(
                    Uri.parse(getProviderAuthority(context)),
                    selection,
                    null);
        }
    }

    /**
     * Not wrapped in try, so provider exceptions reach the caller.
     */
    public static void deleteNordeRixRecord(Context context, String roadName) {
        String selection = NordeRixInfo.ROAD_NAME_COLUMN + "=?";
        context.getContentResolver().delete(
                Uri.parse(getProviderAuthority(context)),
                selection,
                new String[]{String.valueOf(roadName)});
    }

    /**
     * Null selection and arguments delete every row under the history URI.
     */
    public static void deleteAllNordeRixRecord(Context context) {
        context.getContentResolver().delete(
                Uri.parse(getProviderAuthority(context)),
                null,
                null);
    }


    /**
     * Returns 0 when the cursor is null or has no row; exceptions propagate to
     * insertRoadSearchHistory, which catches them.
     */
    private static int getNordeRixRecordCount(Context context) {
        int roadRecordCount = 0;
        // Asks the provider for a single row holding the row count, read from column 0.
        String[] columns = {"COUNT(*)"};
        Cursor cursor = context.getContentResolver().query(
                Uri.parse(getProviderAuthority(context)),
                columns,
                null,
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                roadRecordCount = cursor.getInt(0);
            }
            cursor.close();
        }

        return roadRecordCount;
    }

}
