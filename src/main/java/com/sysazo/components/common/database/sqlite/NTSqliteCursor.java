package com.sysazo.components.common.database.sqlite;

/**
 * フィールドの型に応じたgetterを定義しています。<br>
 *
 */
public class NTSqliteCursor {

    /**
     * Null値型
     */
    public static final int FIELD_TYPE_NULL = 0;

    /**
     * 整数値型
     */
    public static final int FIELD_TYPE_INTEGER = 1;

    /**
     * 浮動小数点値型
     */
    public static final int FIELD_TYPE_FLOAT = 2;

    /**
     * 文字列型
     */
    public static final int FIELD_TYPE_STRING = 3;

    /**
     * BLOB型
     */
    public static final int FIELD_TYPE_BLOB = 4;

    /**
     * Native cursor handle; 0 once close has run.
     */
    private long mInstance;

    /**
     * Wraps a cursor handle made by native code; this object releases it in close.
     */
    public NTSqliteCursor(long instance) {
        mInstance = instance;
    }

    /**
     * 指定した列の型を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return 列の型
     */
    public int getType(int columnIndex) {
        // Type codes returned here are compared against the FIELD_TYPE_ constants above.
        return getType(mInstance, columnIndex);
    }

    /**
     * 指定した列のバイナリ配列を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return 列のバイナリ配列
     */
    public byte[] getBlob(int columnIndex) {
        return getBlob(mInstance, columnIndex);
    }

    /**
     * 列数を返します。<br>
     *
     * @return 列数
     */
    public int getColumnCount() {
        return getColumnCount(mInstance);
    }

    /**
     * 指定した列名に対応する列インデックスを返します。<br>
     *
     * @param columnName 列名
     * @return 列インデックス
     */
    public int getColumnIndex(String columnName) {
        // The name goes to native code as given; the result is used as the columnIndex for the
        // getters.
        return getColumnIndex(mInstance, columnName);
    }

    /**
     * 指定した列インデクスに対応する列名を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return 列名
     */
    public String getColumnName(int columnIndex) {
        return getColumnName(mInstance, columnIndex);
    }

    /**
     * 指定した列のdouble値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return double値
     */
    public double getDouble(int columnIndex) {
        return getDouble(mInstance, columnIndex); 
    }

    /**
     * 指定した列のfloat値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return float値
     */
    public float getFloat(int columnIndex) {
        return getFloat(mInstance, columnIndex);
    }

    /**
     * 指定した列のint値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return int値
     */
    public int getInt(int columnIndex) {
        return getInt(mInstance, columnIndex);
    }

    /**
     * 指定した列のlong値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return long値
     */
    public long getLong(int columnIndex) {
        return getLong(mInstance, columnIndex);
    }

    /**
     * 指定した列のshort値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return short値
     */
    public short getShort(int columnIndex) {
        return getShort(mInstance, columnIndex);
    }

    /**
     * 指定した列の文字列値を返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return 文字列値
     */
    public String getString(int columnIndex) {
        return getString(mInstance, columnIndex);
    }

    /**
     * 指定した列の値がnullかどうかを返します。<br>
     *
     * @param columnIndex 列インデクス
     * @return 指定した列の値がnullならtrue, それ以外はfalse
     */
    public boolean isNull(int columnIndex) {
        // Check this before getInt, getLong, getShort, getFloat or getDouble, since a primitive
        // return value cannot express a null column.
        return isNull(mInstance, columnIndex);
    }
    
    /**
     * 最初の行に移動する. 移動に成功したかどうかを返します。<br>
     * 
     * @return 移動に成功すれば{@code true}, そうでなければ{@code false}
     */
    public boolean moveToFirst() {
    	return moveToFirst(mInstance);
    }
    
    /**
     * 次の行に移動する. 移動に成功したかどうかを返します。<br>
     * 
     * @return 移動に成功すれば{@code true}, そうでなければ{@code false}
     */
    public boolean moveToNext() {
    	// Rows are read by moving the cursor and then calling the getters, which read the current
    	// row.
    	return moveToNext(mInstance);
    }

    /**
     * Cursorを閉じます。<br>
     */
    public void close() {
    	// Releases the native cursor; calls after this pass handle 0 to native code.
    	close(mInstance);
    	// Zeroed so the released handle is never passed to native code again.
    	mInstance = 0;
    }

    private native int getType(long nativeHandle, int columnIndex);

    private native byte[] getBlob(long nativeHandle, int columnIndex);

    private native int getColumnCount(long nativeHandle);

    private native int getColumnIndex(long nativeHandle, String columnName);

    private native String getColumnName(long nativeHandle, int columnIndex);

    private native double getDouble(long nativeHandle, int columnIndex);

    private native float getFloat(long nativeHandle, int columnIndex);

    private native int getInt(long nativeHandle, int columnIndex);

    private native long getLong(long nativeHandle, int columnIndex);

    private native short getShort(long nativeHandle, int columnIndex);

    private native String getString(long nativeHandle, int columnIndex);

    private native boolean isNull(long nativeHandle, int columnIndex);
    
    private native boolean moveToFirst(long nativeHandle);
    
    private native boolean moveToNext(long nativeHandle);

    private native void close(long nativeHandle);
}
