/*
 * Holds the alpha and visibility settings for isotherm display and tells a single registered
 * listener whenever either value actually changes. The setters skip equal values, so repeated
 * calls cause no notification. Every notification passes clearData as false, because
 * update(boolean) is only reached through update().
 */
package com.sysazo.components.map3.render.manager.temperature;

/**
 * 等温線表示の条件を設定するクラス.
 */
public class NTTemperatureCondition {

    /**
     * 等温線のデフォルトの透明度.
     */
    private static final float DEFAULT_ALPHA = 178.0f;

    /**
     * Holds at most one listener. Setting a new one replaces the old, and while it is null the
     * setters update their fields without notifying anyone.
     */
    private NTOnTemperatureStatusChangeListener mStatusChangeListener;

    private boolean mIsVisible = false;
    private float mAlpha = DEFAULT_ALPHA;

    /**
     * レイヤの表示を更新する.
     */
    private void update() {
        update(false);
    }

    /**
     * 透明度を設定する.
     *
     * @param alpha 透明度
     */
    public void setAlpha(float alpha) {
        // Uses exact float equality, so only an identical value is skipped; any other value,
        // however close, notifies the listener.
        if (mAlpha == alpha) {
            return;
        }
        mAlpha = alpha;
        update();
    }

    /**
     * 表示可能状態を設定する.
     *
     * @param isVisible trueの場合、表示する. falseの場合、描画を行わない.
     */
    public void setIsVisible(boolean isVisible) {
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update();
    }

    /**
     * レイヤの表示を更新する.
     *
     * @param clearData データ消去の可否
     */
    private void update(boolean clearData) {
        // 登録されたリスナーに対してステータス変更を通知する
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(clearData);
        }
    }

    /**
     * 透明度を取得する.
     *
     * @return 透明度
     */
    public float getAlpha() {
        return mAlpha;
    }

    /**
     * 表示可能状態かどうかを取得する.
     *
     * @return <code>true</code>の場合、表示される. <code>false</code>の場合、表示されない.
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * ステータス変更のリスナーを設定する.
     *
     * @param listener ステータス変更のリスナー
     */
    public final void setStatusChangeListener(final NTOnTemperatureStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * 等温線表示のステータス変更のリスナー.
     */
    public interface NTOnTemperatureStatusChangeListener {

        /**
         * ステータス変更. データ消去の可否.
         *
         * @param clearData データ消去が可能かどうか
         */
        void onChangeStatus(boolean clearData);
    }
}
