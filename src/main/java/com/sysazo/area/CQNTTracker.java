/*
 * Coordinates collection and upload of line-quality logs through four managers: location,
 * telephony, network and database. createInstance builds the single tracker, and getInstance hands
 * it out, or a NoOpCQNTTracker when none exists yet. startCQ and stopCQ resume and pause the
 * managers. dispatch captures a start snapshot and starts a check request through the network
 * manager; when that finishes, the dispatch listener set in the constructor adds the end snapshot,
 * notifies the listener on the main thread and stores the record in the database. It then trims
 * the stored rows and may call commit, which uploads stored rows in batches and deletes each batch
 * once it is sent.
 */
package com.sysazo.area;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.area.log.CQNTLog;
import com.sysazo.area.data.CQNTData;
import com.sysazo.area.manager.CQNTDatabaseManager;
import com.sysazo.area.manager.CQNTLocationManager;
import com.sysazo.area.manager.CQNTTelephoneManager;
import com.sysazo.area.manager.CQNTVolleyManager;
import com.sysazo.area.property.CQNTConfig;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 *
 * 品質ロガー計測・送信メインクラス
 * </br></br>
 * <h4>ログの取得開始/停止</h4><br>
 *   {@link #createInstance(Context, CQNTConfig.ProductType, String)}
 *   で完成させたインスタンスをもとに、{@link #startCQ()}でcellogの送信を開始します。</br>
 *   {@link #stopCQ()}で送信を停止します。</br>
 *   バックグラウンド時にログの取得を止める場合は点線部の様に、onResume/onPause等と一緒にログの取得を止めてください。</br>
 * </br>
 *  ※他にバックグラウンドでも動き続けるサービス等がある場合など、状態に応じて適宜変更してください。</br>
 *
 *  ---------------------------------------------------------------------------------------------------------------------</br>
 *  <font color="blue">Override Activity</font></br>
 *  protected void onResume() {</br>
 *   super.onResume();</br>
 *   ...</br>
 *   CQNTTracker tracker = CQNTTracker.getInstance();</br>
 *   tracker.startCQ();</br>
 *  }</br>
 *  </br></br>
 *  <font color="blue">Override Activity</font></br>
 *  protected void onPause() {</br>
 *   super.onPause();</br>
 *   ...</br>
 *   CQNTTracker tracker = CQNTTracker.getInstance();</br>
 *   tracker.stopCQ();</br>
 *  }</br>
 * ---------------------------------------------------------------------------------------------------------------------</br>
 *
 *
 */
public class CQNTTracker {
    /** シングルトンインスタンス */
    private static CQNTTracker sInstance;
    /** 取得に失敗した時用の空インスタンス */
    private static CQNTTracker sEmptyAnalyticsUtils = new NoOpCQNTTracker(null, null, null);

    /** アプリケーションコンテキスト */
    private Context mApplicationContext;
    /** 位置情報用管理クラス */
    private CQNTLocationManager mCQLocationManager;
    /** TelephonyManager関連用管理クラス */
    private CQNTTelephoneManager mCQTelephoneManager;
    /** ネットワークアクセス制御用管理クラス */
    private CQNTVolleyManager mCQVolleyManager;
    /** DB操作用管理クラス */
    CQNTDatabaseManager mCQDatabasemanager;

    /** 取得リスナー */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public interface QualityListener {
        /**
         * <h4>計測データの受信通知</h4>
         * <p>計測が完了した際に呼ばれます。</p>
         *
         * @param data 計測データ
         */
        void onQualityReceived(CQNTData data);
    }
    /** 取得リスナー */
    QualityListener mOnReciveQualityListener;

    /**
     * <h4>cellog送信タイプ指定機能</h4>
     * <p>cellogの送信タイプを指定します。</p>
     *
     * @param cqEnableType cellogの送信タイプ
     */
    public void setCQEnable(CQNTConfig.CQEnableType cqEnableType) {
        // The chosen type is kept by the network manager, which later decides through
        // isEnableDispatch and isEnableCommit whether logs are sent.
        mCQVolleyManager.setCQEnable(cqEnableType);
    }

    /**
     *
     * ログの取得開始処理
     *
     */
    public void startCQ() {
        // startCQ and stopCQ touch all three managers, so on a tracker built without a context
        // these fields are null.
        mCQLocationManager.onResume();
        mCQTelephoneManager.onResume();
        mCQVolleyManager.onResume();
    }

    /**
     *
     * ログの取得停止処理
     *
     */
    public void stopCQ() {
        mCQVolleyManager.onPause();
        mCQLocationManager.onPause();
        mCQTelephoneManager.onPause();

    }

    /**
     *
     * ログの手動送信処理
     */
    public synchronized void dispatch() {
        // When the network manager does not allow dispatching, no record is built and nothing is
        // stored or sent.
        if (!mCQVolleyManager.isEnableDispatch()) {
            if (CQNTConfig.isDebug) {
                CQNTLog.log("dispach cancel");
            }
            return;
        }

        // A fresh record per dispatch is filled with start values now; end values and the database
        // insert follow in the dispatch listener's onFinish.
        CQNTData cqntData = new CQNTData();
        setStartCQLog(cqntData);

        mCQVolleyManager.startCheckRequestConnection(cqntData);
    }

    /**
     *
     * ログの送信処理
     */
    public void commit(){
        // The public entry always forces the first batch; later batches run through commit(false).
        commit(true);
    }

    /**
     *
     * ログの送信処理(forceFlag)
     * @param forceFlag trueならdatabaseのlistenerData数にかかわらず送信。
     */
    final synchronized void commit(boolean forceFlag) {
        // DBのログ件数を取得
        int dataSize = mCQDatabasemanager.getDataSize();
        // The network manager weighs the stored row count against the request batch size and the
        // force flag to decide whether an upload starts.
        boolean isCommit = mCQVolleyManager.isEnableCommit(dataSize, mCQDatabasemanager.getRequestMaxSize(), forceFlag);

        if (CQNTConfig.isDebug) {
            CQNTLog.log("commit isCommit = " + isCommit + "| isForce=" + forceFlag + ",  dataCount=" + dataSize);
        }

        if (!isCommit) {
            return;
        }

        // DBから分割して取得 listenerData
        final Map<String, Object>[] quaryData = mCQDatabasemanager.getQuaryData();
        // No batch means nothing to send, which also ends the chain of recursive commits.
        if (quaryData == null || quaryData.length == 0) {
            return;
        }
        final int length = quaryData.length;

        // The length is captured before the async call so that onFinish deletes as many rows as
        // were sent in this batch.
        mCQVolleyManager.startCommitConnection(quaryData, new CQNTVolleyManager.CommitListener() {
            @Override
            public void onFinish() {
                // After a sent batch its rows are deleted and commit(false) runs again, so batches
                // keep going until isEnableCommit refuses or no query data is left.
                mCQDatabasemanager.deleteData(length);
                commit(false);
            }

            // On error no rows are deleted, so the unsent records stay in the database for a later
            // commit.
            @Override
            public void onError() {
            }
        });
    }

    /**
     *
     * シングルトンインスタンス取得<br>
     * 先にcreateInstanceにて生成してください
     *
     * @return インスタンス
     */
    public static CQNTTracker getInstance() {
        // Returning the placeholder instead of null lets callers use the result without a null
        // check.
        return (sInstance == null) ? sEmptyAnalyticsUtils : sInstance;
    }

    /**
     * <h4>シングルトンインスタンス生成</h4>
     * <p> 使用前に1度だけ呼ぶ。</p>
     *
     * @param context アプリケーションコンテキスト
     * @param productType プロダクトタイプ{@link CQNTConfig.ProductType}
     * @param productId  製品ID
     * @return 生成した場合true
     */
    public static boolean createInstance(Context context, CQNTConfig.ProductType productType, String productId) {
        // Creation happens at most once: a second call, a null context or product type, or an
        // empty product id returns false and leaves the existing instance.
        if (sInstance == null && context != null && productType != null
                && !TextUtils.isEmpty(productId)
                ) {
            sInstance = new CQNTTracker(context, productType, productId);
            return true;
        }
        return false;
    }

    /**
     * コンストラクタ
     */
    CQNTTracker(Context context, CQNTConfig.ProductType productType, String productId) {
        // With a null context no manager is created, which is how the placeholder instance is
        // built.
        if (context != null) {
            // The managers get the application context, so they hold no reference to a short-lived
            // Activity context passed in.
            mApplicationContext = context.getApplicationContext();
            mCQLocationManager = new CQNTLocationManager(mApplicationContext);
            mCQTelephoneManager = new CQNTTelephoneManager(mApplicationContext);
            mCQVolleyManager = new CQNTVolleyManager(mApplicationContext, productType, productId);
            mCQDatabasemanager = new CQNTDatabaseManager(mApplicationContext);
            mCQVolleyManager.setOnDispatchListener(new CQNTVolleyManager.DispatchListener() {
                @Override
                public void onFinish(CQNTData cqntData, boolean isCommit) {
                    // The end snapshot is taken when the request has finished, so the start and
                    // end system info bracket the communication.
                    setEndCQLog(cqntData);

                    if (mOnReciveQualityListener != null) {
                        // 必ずmainThreadに投げる
                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                            @Override
                            public void run() {
                                mOnReciveQualityListener.onQualityReceived(cqntData);
                            }
                        });
                    }
                    // Every finished record is stored, whether or not a commit follows.
                    mCQDatabasemanager.insertData(cqntData);

                    int dataSize = mCQDatabasemanager.getDataSize();
                    int maxSize = mCQDatabasemanager.getRegistMaxSize();
                    if (CQNTConfig.isDebug) {
                        CQNTLog.log("database dataSize=" + dataSize + ", maxSize=" + maxSize);
                    }
                    // The database is capped at the registration maximum by deleting the excess;
                    // for example, 105 stored rows with a maximum of 100 delete 5.
                    if (dataSize > maxSize) {
                        int delSize = dataSize - maxSize;
                        mCQDatabasemanager.deleteData(delSize);
                    }

                    // Only when the network manager flags it does storing a record also start an
                    // unforced commit.
                    if (isCommit) {
                        commit(false);
                    }
                }
            });
        }
    }

    /**
     * ログの送信準備時に登録
     */
    private void setStartCQLog(CQNTData cqntData) {
        if (cqntData != null) {
            // The location manager receives 60000L as its argument and decides which last known
            // location, if any, is returned.
            cqntData.locationData = mCQLocationManager.getLastLocationData(60000L);
            cqntData.gpsSetting = mCQLocationManager.getGpsSettingType(mApplicationContext);
            // The timestamp uses the device's default time zone; a new SimpleDateFormat per call
            // avoids sharing that non-thread-safe class between threads.
            cqntData.comDate = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
            cqntData.dataActivity = mCQTelephoneManager.getDataActivity();
            // The device model name is sent in the userAgent field.
            cqntData.userAgent = Build.MODEL;
            cqntData.osVersion = Build.VERSION.RELEASE;
            cqntData.operatorCode = mCQTelephoneManager.getNetworkOperator();
            cqntData.startSystemInfo = mCQTelephoneManager.getSystemInfo();
            cqntData.signalStrengthData = mCQTelephoneManager.getLastSignalStrengthData();
        }
    }

    /**
     * ログの送信完了時に登録
     */
    final void setEndCQLog(CQNTData cqntData) {
        // Only endSystemInfo is refreshed here; every other field keeps the values set at dispatch
        // or by the network manager.
        if (cqntData != null) {
            cqntData.endSystemInfo = mCQTelephoneManager.getSystemInfo();
        }
    }
}
