/*
 * Reads and writes fare-estimation records through FareDbHelper and FareTableDao, and copies the
 * database file to and from external storage. Each data method builds a new FareDbHelper, then
 * hands an anonymous callback to DbWriteTask for writes or to DatabaseOpener for reads; the
 * callback wraps the SQLiteDatabase it receives in a FareTableDao and does its work there. The
 * update methods set status fields that steer later writes: updateForSearch leaves a record alone
 * once its lifelogStatus is COMPLETE or its status is EDITED. Query results pass through
 * filterForSearch or filterForResult before they are returned. exportDB and importDB share one
 * backup subpath under the last external files directory.
 */
package com.sysazo.ui.assistnavi.database;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.util.TimingLogger;
import android.widget.Toast;

import com.sysazo.common.database.task.DatabaseOpener;
import com.sysazo.common.database.task.DatabaseTask.DatabaseTaskCallback;
import com.sysazo.common.database.task.DbWriteTask;
import com.sysazo.util.DebugLog;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.activity.AssistNaviActivity;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.database.model.FjLifelogStatus;
import com.sysazo.ui.assistnavi.provider.LocationLogsUtils;
import com.sysazo.ui.widget.AlertDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static members and no mutable state; each database method opens its own helper, so
 * callers need no setup and no call order.
 */
public class FareDbUtils {
    /**
     * Relative subpath under the chosen external files directory; exportDB writes the database
     * file here and importDB reads it back, so both must use this same value.
     */
    private static final String DB_BACKUP_PATH = "assistnavi/backup";

    static final String TAG = FareDbUtils.class.getSimpleName();

    /**
     * Applies a route-search estimate: inserts it if no record exists for its routeId, or
     * refreshes a stored record that is still INCOMPLETE and not EDITED; every other case,
     * including an exception, yields 0 from the callback.
     */
    public static int updateForSearch(Context context, final FareRecordModel fareRecordModel) {
        DebugLog.log(TAG, "【交通費推定】移動推定情報をローカルDBに登録開始");
        // Sets the status on the caller's own model before the write, so the caller sees SEARCH
        // even when nothing is stored.
        fareRecordModel.status = FareStatus.SEARCH;
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    FareRecordModel newestRecord = dao.get(fareRecordModel.routeId);
                    if (newestRecord == null) {
                        DebugLog.log(TAG, "【交通費推定】移動推定情報をDBに新規登録");
                        return dao.add(fareRecordModel);
                    } else if (newestRecord.lifelogStatus == FjLifelogStatus.INCOMPLETE
                            && newestRecord.status != FareStatus.EDITED) {
                        DebugLog.log(TAG, "【交通費推定】移動推定が未確定");
                        // 推定中の場合
                        // データが増えている場合は更新する
                        if (fareRecordModel.searchParam.pointList.size() > newestRecord.searchParam.pointList.size()) {
                            DebugLog.log(TAG, "【交通費推定】移動推定情報の地点が追加されているためレコードを更新");
                            newestRecord.lifelogStatus = fareRecordModel.lifelogStatus;
                            newestRecord.status = FareStatus.SEARCH;
                            newestRecord.searchParam = fareRecordModel.searchParam;
                            return dao.update(newestRecord._id, newestRecord);
                        }
                        else if (fareRecordModel.lifelogStatus == FjLifelogStatus.COMPLETE) {
                            DebugLog.log(TAG, "【交通費推定】移動推定が確定しているためステータスを更新");
                            newestRecord.lifelogStatus = FjLifelogStatus.COMPLETE;
                            return dao.update(newestRecord._id, newestRecord);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });
    }

    /**
     * Stores a route-search result. A result with routeInfo is inserted or overwrites the record
     * found by routeId; a result without routeInfo is written only when its status is NO_RESULT
     * and a record for its routeId exists.
     */
    public static int updateForResult(Context context, final FareRecordModel fareRecordModel) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                // A null model writes nothing and gives 0.
                if (fareRecordModel == null) {
                    return 0;
                }

                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    if (fareRecordModel.routeInfo != null) {
                        // routeInfoが存在する場合は結果を上書きする
                        if (fareRecordModel.routeId == -1L) {
                            return dao.add(fareRecordModel);
                        } else {
                            FareRecordModel searchRecord = dao.get(fareRecordModel.routeId);
                            if (searchRecord != null) {
                                // The whole incoming model replaces the row, keyed by the stored
                                // record's _id; if no record matches the routeId, the callback
                                // gives 0.
                                return dao.update(searchRecord._id, fareRecordModel);
                            }
                        }
                    }
                    else {
                        // routeInfoが存在しない場合は検索結果なしの時のみ更新する
                        if (fareRecordModel.status == FareStatus.NO_RESULT) {
                            // Without a routeId there is no row to mark as having no result, so
                            // nothing is inserted in this case.
                            if (fareRecordModel.routeId != -1L) {
                                FareRecordModel searchRecord = dao.get(fareRecordModel.routeId);
                                if (searchRecord != null) {
                                    return dao.update(searchRecord._id, fareRecordModel);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });

    }

    /**
     * Saves a user edit. It forces COMPLETE and EDITED on the caller's model before the write;
     * that EDITED status then keeps updateForSearch from overwriting the record.
     */
    public static int updateForEdit(Context context, final FareRecordModel fareRecordModel) {
        fareRecordModel.lifelogStatus = FjLifelogStatus.COMPLETE;
        fareRecordModel.status = FareStatus.EDITED;
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    // The lookup uses the model's _id, not its routeId; if no row matches, the
                    // callback gives 0.
                    FareRecordModel newestRecord = dao.get(fareRecordModel._id);
                    if (newestRecord != null) {
                        return dao.update(newestRecord._id, fareRecordModel);
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });
    }

    /**
     * Marks the row with this key as DELETED and COMPLETE rather than removing it, so the row
     * stays in the table; use delete for physical removal.
     */
    public static int updateForDelete(Context context, final int key) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    FareRecordModel deleteTarget = dao.get(key);
                    if (deleteTarget != null) {
                        deleteTarget.lifelogStatus = FjLifelogStatus.COMPLETE;
                        deleteTarget.status = FareStatus.DELETED;
                        // The given key is used both for the lookup and as the id of the update.
                        return dao.update(key, deleteTarget);
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });
    }

    /**
     * Read-only lookup through DatabaseOpener; an exception is logged and gives null, the same
     * value seen when the DAO finds no record.
     */
    public static FareRecordModel getOldestRecord(Context context) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<FareRecordModel>() {
            @Override
            public FareRecordModel invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    return dao.getOldestRecord();
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return null;
            }
        });
    }

    /**
     * Same as getOldestRecord but for the newest record; also null on failure.
     */
    public static FareRecordModel getNewestRecord(Context context) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<FareRecordModel>() {
            @Override
            public FareRecordModel invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    return dao.getNewestRecord();
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return null;
            }
        });
    }

    /**
     * 指定期間のルート検索対象のレコードを取得
     */
    public static List<FareRecordModel> getListForSearchSpecifiedPeriods(Context context, final String fromTimeMillis, final String toTimeMillis) {
        // The time bounds are epoch milliseconds passed as strings straight to the DAO. There is
        // no try/catch here, so a DAO exception leaves the callback and reaches DatabaseOpener.
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<List<FareRecordModel>>() {
            @Override
            public List<FareRecordModel> invoke(SQLiteDatabase readableDatabase) {
                FareTableDao dao = new FareTableDao(readableDatabase);
                // TimingLogger writes its split only when the "TAG_TEST" tag is loggable at
                // VERBOSE, so this costs little when that logging is off.
                TimingLogger timings = new TimingLogger("TAG_TEST", "testTimingLogger");
                List<FareRecordModel> list = dao.getListForSearchSpecifiedPeriods(fromTimeMillis, toTimeMillis);
                timings.addSplit("ルート検索対象のレコードを取得(指定期間分)");
                timings.dumpToLog();
                // Drops records whose search parameters cannot drive a route search.
                return filterForSearch(list);
            }
        });
    }

    /**
     * Returns today's completed records, judged in the device's default time zone; an exception
     * gives an empty list, never null.
     */
    public static List<FareRecordModel> getListForCompleteToday(Context context) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<List<FareRecordModel>>() {
            @Override
            public List<FareRecordModel> invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    // Clears the time fields of now to get local midnight. Example: at 14:25 on
                    // some day, the lower bound is 00:00:00.000 and the upper bound below is
                    // 23:59:59.999 of that same day, both as millisecond strings.
                    Calendar todayFirst = Calendar.getInstance();
                    todayFirst.set(Calendar.HOUR_OF_DAY, 0);
                    todayFirst.set(Calendar.MINUTE, 0);
                    todayFirst.set(Calendar.SECOND, 0);
                    todayFirst.set(Calendar.MILLISECOND, 0);
                    String fromTimeMillis = String.valueOf(todayFirst.getTimeInMillis());

                    // Reuses the same Calendar, so the date part stays today and only the time
                    // moves to the last millisecond of the day.
                    todayFirst.set(Calendar.HOUR_OF_DAY, 23);
                    todayFirst.set(Calendar.MINUTE, 59);
                    todayFirst.set(Calendar.SECOND, 59);
                    todayFirst.set(Calendar.MILLISECOND, 999);
                    String toTimeMillis = String.valueOf(todayFirst.getTimeInMillis());

                    TimingLogger timings = new TimingLogger("TAG_TEST", "testTimingLogger");
                    List<FareRecordModel> list = dao.getListForCompleteSpecifiedPeriods(fromTimeMillis, toTimeMillis);
                    timings.addSplit("ルート検索完了済みのレコードを取得(指定日分)");
                    timings.dumpToLog();
                    // Only records that carry routeInfo are returned.
                    return filterForResult(list);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return new ArrayList<>();
            }
        });
    }

    /**
     * Same as getListForCompleteToday, but for the local calendar day that contains the given
     * epoch-millisecond date.
     */
    public static List<FareRecordModel> getListForCompleteSpecificDay(Context context, final long date) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<List<FareRecordModel>>() {
            @Override
            public List<FareRecordModel> invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    Calendar todayFirst = Calendar.getInstance();
                    // Loads the given instant first, then clears its time fields, so any moment
                    // within a day selects that whole day from its midnight to 23:59:59.999.
                    todayFirst.setTimeInMillis(date);
                    todayFirst.set(Calendar.HOUR_OF_DAY, 0);
                    todayFirst.set(Calendar.MINUTE, 0);
                    todayFirst.set(Calendar.SECOND, 0);
                    todayFirst.set(Calendar.MILLISECOND, 0);
                    String fromTimeMillis = String.valueOf(todayFirst.getTimeInMillis());

                    todayFirst.set(Calendar.HOUR_OF_DAY, 23);
                    todayFirst.set(Calendar.MINUTE, 59);
                    todayFirst.set(Calendar.SECOND, 59);
                    todayFirst.set(Calendar.MILLISECOND, 999);
                    String toTimeMillis = String.valueOf(todayFirst.getTimeInMillis());

                    TimingLogger timings = new TimingLogger("TAG_TEST", "testTimingLogger");
                    List<FareRecordModel> list = dao.getListForCompleteSpecifiedPeriods(fromTimeMillis, toTimeMillis);
                    timings.addSplit("ルート検索完了済みのレコードを取得(指定日分)");
                    timings.dumpToLog();
                    return filterForResult(list);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return new ArrayList<>();
            }
        });
    }

    /**
     * 指定期間のルート検索完了済みのレコードを取得
     */
    public static List<FareRecordModel> getListForCompleteSpecifiedPeriods(Context context, final String fromTimeMillis, final String toTimeMillis) {
        // Unlike the day-based variants, this has no try/catch, so an exception reaches
        // DatabaseOpener instead of becoming an empty list.
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DatabaseOpener(fareDbHelper).execute(new DatabaseTaskCallback<List<FareRecordModel>>() {
            @Override
            public List<FareRecordModel> invoke(SQLiteDatabase readableDatabase) {
                FareTableDao dao = new FareTableDao(readableDatabase);
                TimingLogger timings = new TimingLogger("TAG_TEST", "testTimingLogger");
                List<FareRecordModel> list = dao.getListForCompleteSpecifiedPeriods(fromTimeMillis, toTimeMillis);
                timings.addSplit("ルート検索完了済みのレコードを取得(指定期間分)");
                timings.dumpToLog();
                return filterForResult(list);
            }
        });
    }

    /**
     * Removes the row from the table, unlike updateForDelete. The callback gives 0 whether or not
     * a row was removed or an exception was caught.
     */
    public static int delete(Context context, final int id) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    dao.delete(id);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });
    }

    /**
     * Empties the table through the DAO; like delete, the callback always gives 0.
     */
    public static int deleteAll(Context context) {
        FareDbHelper fareDbHelper = new FareDbHelper(context);
        return new DbWriteTask(fareDbHelper).execute(new DatabaseTaskCallback<Integer>() {
            @Override
            public Integer invoke(SQLiteDatabase readableDatabase) {
                try {
                    FareTableDao dao = new FareTableDao(readableDatabase);
                    dao.deleteAll();
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
                return 0;
            }
        });
    }

    /**
     * Restores the database from the backup on the last external files directory, then restarts
     * AssistNaviActivity. Below KITKAT nothing is tried and a restore-failure toast is shown; an
     * exception, such as a missing backup file, shows an error dialog instead.
     */
    public static void importDB(AppCompatActivity activity) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File[] externalFilesDirs = activity.getExternalFilesDirs(null);
                // More than one entry is required, so a secondary volume must be present. Example:
                // with [primary, removable] the removable entry is used; with only the primary
                // one, a read-failure toast is shown.
                if (externalFilesDirs != null && externalFilesDirs.length > 1) {
                    DebugLog.log(TAG, "【復元】復元元のPATH候補の数： " + externalFilesDirs.length);
                    // 候補の最後のものを復元元とする
                    File file = externalFilesDirs[externalFilesDirs.length - 1];
                    if (file != null && file.canRead()) {
                        DebugLog.log(TAG, "【復元】復元元のPATH： " + file.getPath());

                        FareDbHelper fareDbHelper = new FareDbHelper(activity);
                        File backupFile = new File(file, DB_BACKUP_PATH + "/" + fareDbHelper.getDatabaseName());
                        // getReadableDatabase is called only to learn the live file's path; the
                        // helper is closed before the copy so its connection is released before
                        // the file is overwritten.
                        String dbPath = fareDbHelper.getReadableDatabase().getPath();
                        fareDbHelper.close();
                        // FileOutputStream truncates the live database file, and the copy then
                        // writes src.size() bytes from offset 0; both channels close on leaving
                        // the block.
                        try (FileChannel src = new FileInputStream(backupFile).getChannel();
                             FileChannel dst = new FileOutputStream(new File(dbPath)).getChannel()) {
                            dst.transferFrom(src, 0, src.size());
                        }
                        Toast.makeText(activity, R.string.assistnavi_restore_success, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(activity, AssistNaviActivity.class);
                        // CLEAR_TOP with the extra asks the activity stack to rebuild
                        // AssistNaviActivity so screens reload from the restored file.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("extra_is_recreate", true);
                        activity.startActivity(intent);
                        return;
                    } else {
                        Toast.makeText(activity, R.string.assistnavi_backup_failure_sd_read, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(activity, R.string.assistnavi_backup_failure_sd_read, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } catch (Exception e) {
            // 復元に失敗した場合はダイアログを表示する
            AlertDialogFragment alertFragment = AlertDialogFragment.newInstance(-1, true, null);
            alertFragment.setPositiveButton(R.string.ok);
            alertFragment.setMessage(R.string.assistnavi_backup_import_failure_message);
            // The dialog is tied to the activity's fragment manager, which is why this method
            // takes an AppCompatActivity rather than a plain Context.
            alertFragment.show(activity.getSupportFragmentManager(), "sd_import_error_dialog");
            return;
        }
        // Reached only when the SDK check fails, since every path inside it returns.
        Toast.makeText(activity, R.string.assistnavi_restore_failure, Toast.LENGTH_LONG).show();
    }

    /**
     * Copies the live database file to the backup subpath on the last external files directory. It
     * mirrors importDB, but an exception is only logged and then falls through to the generic
     * backup-failure toast.
     */
    public static void exportDB(Context context) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File[] externalFilesDirs = context.getExternalFilesDirs(null);
                // As in importDB, a second storage volume is required and the last entry becomes
                // the target.
                if (externalFilesDirs != null && externalFilesDirs.length > 1) {
                    DebugLog.log(TAG, "【バックアップ】保存先のPATH候補の数： " + externalFilesDirs.length);
                    // 候補の最後のものを保存先とする
                    File file = externalFilesDirs[externalFilesDirs.length - 1];
                    if (file != null && file.canWrite()) {
                        DebugLog.log(TAG, "【バックアップ】保存先のPATH： " + file.getPath());
                        File saveDir = new File(file, DB_BACKUP_PATH);
                        FareDbHelper fareDbHelper = new FareDbHelper(context);
                        if (saveDir == null || !saveDir.exists()) {
                            // Creates the backup folder chain when it is missing so the output
                            // stream below can open its file.
                            saveDir.mkdirs();
                        }
                        // Opening the database gives its file path, and closing the helper first
                        // copies the file from a released connection.
                        String dbPath = fareDbHelper.getReadableDatabase().getPath();
                        fareDbHelper.close();
                        try (FileChannel src = new FileInputStream(new File(dbPath)).getChannel();
                             FileChannel dst = new FileOutputStream(new File(saveDir, fareDbHelper.getDatabaseName())).getChannel()) {
                            dst.transferFrom(src, 0, src.size());
                        }
                        Toast.makeText(context, R.string.assistnavi_backup_success, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(context, R.string.assistnavi_backup_failure_sd_write, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(context, R.string.assistnavi_backup_failure_sd_write, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
        // Shown below KITKAT and after any exception in the block above.
        Toast.makeText(context, R.string.assistnavi_backup_failure, Toast.LENGTH_LONG).show();
    }

    /**
     * Keeps, in their original order, the records that have search parameters whose point list
     * passes LocationLogsUtils.validPointList; null entries and a null input list are skipped. It
     * never returns null.
     */
    static List<FareRecordModel> filterForSearch(List<FareRecordModel> list) {
        List<FareRecordModel> fareRecordList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                FareRecordModel fareRecord = list.get(i);
                if (fareRecord != null
                        && fareRecord.searchParam != null
                        && LocationLogsUtils.validPointList(fareRecord.searchParam.pointList)) {
                    fareRecordList.add(fareRecord);
                }
            }
        }
        return fareRecordList;
    }

    /**
     * routeInfoが存在するレコードのみを返す
     */
    static List<FareRecordModel> filterForResult(List<FareRecordModel> list) {
        // Builds a new list, so an empty or null input gives an empty list, never null, and the
        // order of the kept records is preserved.
        List<FareRecordModel> fareRecordList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                FareRecordModel fareRecord = list.get(i);
                if (fareRecord != null && fareRecord.routeInfo != null) {
                    fareRecordList.add(fareRecord);
                }
            }
        }
        return fareRecordList;
    }
}
