package com.sysazo.area.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.area.log.CQNTLog;
import com.sysazo.area.data.CQNTData;
import com.sysazo.area.property.CQNTConfig;
import com.sysazo.area.provider.CQNTContract;
import com.sysazo.area.provider.DatabaseHelper;

import java.util.HashMap;
import java.util.Map;

public class CQNTDatabaseManager {

	private Context mContext;
	/**
	 * 150 is only reported through getRegistMaxSize, while 30 caps how many rows getQuaryData
	 * returns; the constructor assigns both values again.
	 */
	private int mRegistMaxSize = 150;
	private int mRequestMaxSize = 30;

	public CQNTDatabaseManager(Context context) {
		mContext = context;
		mRegistMaxSize = 150;
		mRequestMaxSize = 30;
	}

	public int getRegistMaxSize() {
		return mRegistMaxSize;
	}

	public int getRequestMaxSize() {
		return mRequestMaxSize;
	}

	public void insertData(CQNTData data) {
		ContentResolver cr = mContext.getContentResolver();
		ContentValues values = data.getCQNTContentValues();

		cr.insert(CQNTContract.Cqnts.CONTENT_URI, values);
	}

	/**
	 * Removes the size rows with the smallest _id, meaning the earliest inserts; for example, size
	 * 30 on a table holding ids 5 to 100 deletes ids 5 to 34.
	 */
	public void deleteData(int size) {
		ContentResolver cr = mContext.getContentResolver();
		String selection = "_id IN (SELECT _id FROM cqnts ORDER BY _id LIMIT ?)";

		cr.delete(
				CQNTContract.Cqnts.CONTENT_URI,
				selection,
				new String[] { String.valueOf(size) });
	}

	public int getDataSize() {
		ContentResolver cr = mContext.getContentResolver();
		Cursor cursor = cr.query(
				CQNTContract.Cqnts.CONTENT_URI,
				new String[] { "count(*) AS count" }, null, null, null);

		// count(*) always yields exactly one row, so reading column 0 of the first row gives the
		// total; for example, 12 stored rows returns 12.
		cursor.moveToFirst();
		int size = cursor.getInt(0);
		cursor.close();

		return size;
	}

	public Map<String, Object>[] getQuaryData() {
		Map<String, Object>[] datas = null;

		DatabaseHelper helper = new DatabaseHelper(mContext);
		SQLiteDatabase db = helper.getWritableDatabase();

		try {
			// The limit is appended to the orderBy clause, so at most mRequestMaxSize rows come
			// back, oldest first, with all columns.
			Cursor cursor = db.query("cqnts", null, null, null, null, null, "_id ASC LIMIT " + mRequestMaxSize);
			cursor.moveToFirst();

			int len = cursor.getCount();

			// The array length equals the number of rows fetched, so an empty table yields a
			// zero-length array, not null.
			datas = new HashMap[len];

			for (int i = 0; i < len; i++) {
				StringBuilder values = null;
				if (CQNTConfig.isDebug) {
					values = new StringBuilder();
				}
				HashMap<String, Object> data = new HashMap<String, Object>();
				// Skips column 0 and stores every other column as a string keyed by its column
				// name.
				for (int j = 1; j < cursor.getColumnCount(); j++) {
					if (values != null) {
						values.append(", " + cursor.getColumnName(j) + " : " + cursor.getString(j));
					}
					data.put(cursor.getColumnName(j), cursor.getString(j));
				}

				datas[i] = data;

				// 次のレコードに移動
				cursor.moveToNext();

				if (values != null) {
					CQNTLog.log("data=" + values.toString());
				}
			}
			cursor.close();

		} finally {
			// The helper is closed even if the query throws; the exception still propagates and no
			// array is returned.
			helper.close();
		}
		return datas;
	}

}
