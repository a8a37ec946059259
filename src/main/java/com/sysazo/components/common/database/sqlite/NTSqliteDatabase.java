/*
 * Wraps a native database handle: rawQuery hands the SQL and its arguments to native code, which
 * builds and returns the cursor, and close releases the handle.
 */
package com.sysazo.components.common.database.sqlite;

public class NTSqliteDatabase {
	
	private long mInstance;
	
	public NTSqliteDatabase(long instance) {
		mInstance = instance;
	}
	
	public NTSqliteCursor rawQuery(String sql, String[] selectionArgs) {
		return rawQuery(mInstance, sql, selectionArgs);
	}
	
	public void close() {
		close(mInstance);
		// Zero marks the database handle as released.
		mInstance = 0;
	}
	
	public long getNativeInstance() {
		return mInstance;
	}
	
	private native NTSqliteCursor rawQuery(long nativeHandle, String sql, String[] selectionArgs);
	
	private native void close(long nativeHandle);
	
}
