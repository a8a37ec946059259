package com.sysazo.components.spotsearch;

/**
 * 住所データを読み込むネイティブリーダー。
 */
public class NTssraReader {

    /**
     * 住所を特定するのに必要な文字列情報のインデックス。
     */
    public class AddrBlock {
        /**
         * 都道府県
         */
        public static final int BLOCK_AREA = 0;

        /**
         * 市区町村
         */
        public static final int BLOCK_CITY = 1;

        /**
         * 大字字
         */
        public static final int BLOCK_TOWN = 2;

        /**
         * 丁目
         */
        public static final int BLOCK_STREET = 3;

        /**
         * 街区+番地
         */
        public static final int BLOCK_NUM = 4;

        /**
         * 号
         */
        public static final int BLOCK_GOU = 5;
    }

    /**
     * 住所を表すレコード情報の基底クラス。
     */
    public abstract static class NTAbstractAddressRecord {
        /**
         * 緯度情報をミリ秒単位でで取得します。
         *
         * @return 緯度情報(ミリ秒)を取得します。<br>緯度が存在しない場合、戻り値は負値になります
         */
        public int getLatitudeMillSec() {
            // The base record has no coordinate, so it returns a negative value; subclasses with
            // coordinates override this.
            return -1;
        }

        /**
         * 経度情報をミリ秒単位でで取得します。
         *
         * @return 経度情報(ミリ秒)を取得します。<br>経度が存在しない場合、戻り値は負値になります
         */
        public int getLongitudeMillSec() {
            // The same rule as the latitude applies: -1 means no longitude.
            return -1;
        }

        /**
         * 次ブロックが存在するかどうかを確認します。
         *
         * @return 次ブロックが存在する場合true
         */
        public boolean hasNext() {
            // A record type that does not override this never reports a following block.
            // NTGouRecord is one such type.
            return false;
        }

        /**
         * 内部情報をクリアします。
         */
        public abstract void clear();
    }

    /**
     * 住所のレコード情報(都道府県～街区+番地)。
     */
    public static class NTAddressRecord extends NTAbstractAddressRecord {
        /**
         * A new record starts with code 0xffff, but clear() sets it to 0, so a cleared record does
         * not match a new one.
         */
        private int m_code = 0xffff;
        /**
         * These fields have no Java setters; only the native calls that take this record can fill
         * them.
         */
        private char m_head = 0;
        private int m_lat = -1;
        private int m_lon = -1;
        private String m_name = "";
        private int m_next_offset = -1;

        /**
         * 頭文字を取得します。
         *
         * @return 頭文字を取得します
         */
        public char getHead() {
            return m_head;
        }

        public String getName() {
            return m_name;
        }

        @Override
        public int getLatitudeMillSec() {
            return m_lat;
        }

        @Override
        public int getLongitudeMillSec() {
            return m_lon;
        }

        @Override
        public boolean hasNext() {
            // -1 in the offset means there is no next block, both at construction and after
            // clear().
            return m_next_offset != -1;
        }

        /**
         * ダミーレコードかどうかを確認します。
         *
         * @return ダミーレコードの場合、true
         */
        public boolean isDummy() {
            // The name starts as "" and clear() resets it to "", so a new or cleared record counts
            // as a dummy until it is filled.
            return m_name.isEmpty();
        }

        /**
         * 識別コードを取得します。
         *
         * @return 識別コードを取得します
         */
        public int getCode() {
            return m_code;
        }

        @Override
        public void clear() {
            m_code = 0;
            m_head = 0;
            m_lat = -1;
            m_lon = -1;
            m_name = "";
            m_next_offset = -1;
        }
    }

    /**
     * 住所のレコード情報(街区+番地)。
     */
    public static class NTNumRecord extends NTAbstractAddressRecord {
        /**
         * A new record starts at 0xffff and is not a dummy. clear() sets it to 0, which makes
         * isDummy() true.
         */
        private int m_num = 0xffff;
        private int m_lat = -1;
        private int m_lon = -1;
        private int m_next_offset = -1;
        private int m_next_size = 0;

        @Override
        public int getLatitudeMillSec() {
            return m_lat;
        }

        @Override
        public int getLongitudeMillSec() {
            return m_lon;
        }

        @Override
        public boolean hasNext() {
            // Unlike NTAddressRecord, this record decides the next block by a non-zero size, not
            // by the offset.
            return m_next_size != 0;
        }

        /**
         * ダミーレコードかどうかを確認します。
         *
         * @return ダミーレコードの場合true
         */
        public boolean isDummy() {
            return m_num == 0;
        }

        /**
         * 街区・番地を取得します。
         *
         * @return 街区・番地を取得します
         */
        public int getNum() {
            return m_num;
        }

        @Override
        public void clear() {
            m_num = 0;
            m_lat = -1;
            m_lon = -1;
            m_next_offset = -1;
            m_next_size = 0;
        }
    }

    /**
     * 住所のレコード情報(号)。
     */
    public static class NTGouRecord extends NTAbstractAddressRecord {
        /**
         * This record has no next block, so hasNext() stays false as set by the base class.
         */
        private int m_num = 0xffff;
        private int m_lat = -1;
        private int m_lon = -1;

        @Override
        public int getLatitudeMillSec() {
            return m_lat;
        }

        @Override
        public int getLongitudeMillSec() {
            return m_lon;
        }

        /**
         * 号を取得します。
         *
         * @return 号を取得します
         */
        public int getNum() {
            return m_num;
        }

        @Override
        public void clear() {
            m_num = 0;
            m_lat = -1;
            m_lon = -1;
        }
    }

    /**
     * 頭文字ごとのレコード数情報。
     */
    public static class NTRecordCount {
        /**
         * The count stays 0 until the native countRecord call fills the array passed to it.
         */
        private int m_count = 0;
        private char m_initial;

        /**
         * コンストラクタ。
         *
         * @param initial 頭文字
         */
        public NTRecordCount(final char initial) {
            m_initial = initial;
        }

        /**
         * レコード数を取得します。
         *
         * @return レコード数を取得します。
         */
        public int GetCount() {
            return m_count;
        }

        /**
         * 頭文字を取得します。
         *
         * @return 頭文字を取得します。
         */
        public char GetInitial() {
            return m_initial;
        }
    }

    /**
     * 初期文字。
     */
    public class InitialJapan {
        /**
         * These are the head characters passed as initial, for example to readRecordByInitial.
         * Their values must stay exactly as they are.
         */
        public static final char A = '±';
        public static final char KA = '¶';
        public static final char SA = '»';
        public static final char TA = 'À';
        public static final char NA = 'Å';
        public static final char HA = 'Ê';
        public static final char MA = 'Ï';
        public static final char YA = 'Ô';
        public static final char RA = '×';
        public static final char WA = 'Ü';
    }

    /*
    * ロードライブラリ
     */
    static {
        // ライブラリをロード
        System.loadLibrary("FileAccessor");
        // FileAccessor is loaded before ssraReader. If either load fails, this class cannot be
        // initialised.
        System.loadLibrary("ssraReader");
    }

    /**
     * インスタンスを開放する。
     *
     * @param nat ネイティブ側のインスタンス
     */
    private native void exit(final long nat);

    /**
     * 指定のファイルから初期化。
     *
     * @param path        住所ファイル・パス
     * @param flags       ファイルアクセスモード。
     * @param reserved    予約値。
     * @return 初期化済みインスタンス
     */
    private native long initStdio(final String path, final int flags, final int reserved);

    /**
     * 指定のファイルから初期化。
     *
     * @param path          住所ファイル・パス
     * @param coordinates   座標単位記録ファイル・パス
     * @param flags         ファイルアクセスモード。
     * @param reserved      予約値。
     * @return 初期化済みインスタンス
     */
    private native long initPlainZip(final String path, final String coordinates, final int flags, final int reserved);

    /**
     * @param nat       ネイティブ側のインスタンス
     * @param block     AddrBlock のブロック番号
     * @param records   頭文字ごとのレコード数の格納先
     * @return 読み出しレコード数
     */
    private native int countRecord(final long nat, final int block, NTRecordCount[] records);

    /**
     * @param nat     ネイティブ側のインスタンス
     * @param gou     号レコードの格納先
     * @param initial 検索キー
     * @return true 読み込み完了
     */
    private native boolean findGouRecord(final long nat, final NTGouRecord gou, int initial);

    /**
     * @param nat     ネイティブ側のインスタンス
     * @param num     街区+番地レコードの格納先
     * @param initial 検索キー
     * @return true 読み込み完了
     */
    private native boolean findNumRecord(final long nat, final NTNumRecord num, final int initial);

    /**
     * @param nat     ネイティブ側のインスタンス
     * @param block   AddrBlock のブロック番号
     * @param record  住所レコードの格納先
     * @param row_num レコード番号
     * @return true 読み込み完了
     */
    private native boolean findRecord(final long nat, final int block, final NTAddressRecord record, int row_num);

    /**
     * @param nat       ネイティブ側のインスタンス
     * @param block     AddrBlock のブロック番号
     * @param records   レコード情報のリスト
     * @param count     読み込み数
     * @return 読み出しレコード数
     */
    private native int readRecord(final long nat, final int block, final NTAddressRecord[] records, int count);

    /**
     * @param nat       ネイティブ側のインスタンス
     * @param block     AddrBlock のブロック番号
     * @param records   レコード情報のリスト
     * @param initial   頭文字
     * @param count     読み込み数
     * @return 読み出しレコード数
     */
    private native int readRecordByInitial(final long nat, final int block, final NTAddressRecord[] records, char initial, int count);

    /**
     * @param nat    ネイティブ側のインスタンス
     * @param block  AddrBlock のブロック番号
     * @param record 住所レコード
     * @return レコード読み込み完了
     */
    private native boolean setBlock(final long nat, final int block, final NTAddressRecord record);

    /**
     * @param nat   ネイティブ側のインスタンス
     * @param block AddrBlock のブロック番号
     * @param code  識別コード
     * @return レコード読み込み完了
     */
    private native boolean setBlockByCode(final long nat, final int block, final int code);

    /**
     * @param nat ネイティブ側のインスタンス
     * @param num 街区+番地レコード
     * @return レコード読み込み完了
     */
    private native boolean setNumBlock(final long nat, final NTNumRecord num);

    /**
     * @param nat     ネイティブ側のインスタンス
     * @param records レコード情報のリスト
     * @return 読み出しレコード数
     */
    private native int readNextNumRecord(final long nat, final NTNumRecord[] records);

    /**
     * 街区+番地レコードの読み込み位置をリセットします。
     *
     * @param nat ネイティブ側のインスタンス
     */
    private native void resetNumOffset(final long nat);

    /**
     * @param nat     ネイティブ側のインスタンス
     * @param records レコード情報のリスト
     * @return 読み出しレコード数
     */
    private native int readNextGouRecord(final long nat, final NTGouRecord[] records);

    /**
     * 号レコードの読み込み位置をリセットします。
     *
     * @param nat ネイティブ側のインスタンス
     */
    private native void resetGouOffset(final long nat);
}
