/*
 * Smooths a stream of compass angles by averaging the most recent N readings without a jump at the
 * 0/360 seam. setRotate adds a reading, and angleNormalize turns the window into step differences
 * that take the short way round. setRotate then sums those steps from the oldest reading to
 * rebuild an unwrapped sequence. getRotate averages that sequence and folds the mean back into 0
 * to 360, and clear resets everything so the next reading is handled like the first.
 */
package com.sysazo.local.sysazo.wear.sensor;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 角度の逐次平均値算出.
 */
public class DirectionAverager {

    /**
     * 角度を記録するリスト.
     */
    private ArrayList<Float> mRowData;

    /**
     * 正規化された角度のリスト.
     */
    private ArrayList<Float> mNormalaizeData;

    /**
     * 最新の角度.
     */
    private float nextRotate;

    /**
     * 記録する角度の数.
     */
    private int mArraySize = 0;

    /**
     * constructor.
     *
     * @param arraySize 記録する角度の数
     */
    public DirectionAverager(final int arraySize) {
        super();
        mRowData = new ArrayList<>(arraySize);
        mNormalaizeData = new ArrayList<>(arraySize);
        nextRotate = 0;
        mArraySize = arraySize;
    }

    /**
     * 角度を差し込む.
     *
     * @param rotate 角度
     */
    public void setRotate(final float rotate) {
        nextRotate = rotate;
        synchronized (mRowData) {
            // This is a sliding window: once it is full the oldest reading is dropped, so at most
            // arraySize readings are kept.
            if (mArraySize == mRowData.size()) {
                mRowData.remove(0);
            }
            mRowData.add(rotate);
            ArrayList<Float> resultData = new ArrayList<>(mArraySize);
            angleNormalize(resultData);

            // 変換後の配列に現在値を差し込む
            float nRotate = mRowData.get(0);
            mNormalaizeData.clear();
            final Iterator<Float> itr = resultData.iterator();
            while (itr.hasNext()) {
                nRotate += itr.next();
                mNormalaizeData.add(nRotate);
            }
        }
    }

    /**
     * 角度を取得する 記録されている角度の平均値.
     *
     * @return 取得する角度.
     */
    public float getRotate() {
        float rotate = 0;
        synchronized (mNormalaizeData) {
            // With zero or one reading there is nothing to average, so the latest raw reading is
            // returned, which is 0 after clear.
            if (mNormalaizeData.size() <= 1) {
                rotate = nextRotate;
            } else {
                Iterator<Float> sIt = mNormalaizeData.iterator();
                while (sIt.hasNext()) {
                    rotate += sIt.next();
                }
                rotate = rotate / mNormalaizeData.size();
            }
        }
        return rounding(rotate);
    }

    /**
     * リストの角度データの正規化(前後の差分). たとえば ア（359度） -> イ（1度）は 359-> 1と移動したのちに 1 -> 359と戻ってくる
     * 移行による値の差異を算出することにより -> +2となり正規化される.
     *
     * @param resultList 正規化された配列の格納先
     */
    private void angleNormalize(final ArrayList<Float> resultList) {
        synchronized (mRowData) {
            resultList.clear();
            resultList.ensureCapacity(mRowData.size());
            float preAngle = 0.0f;
            float curAngle = 0.0f;
            float angle = 0.0f;
            resultList.add(0.0f);
            for (int i = 0; i < mRowData.size() - 1; ++i) {
                preAngle = mRowData.get(i);
                curAngle = mRowData.get(i + 1);
                angle = curAngle - preAngle;
                // A jump of more than 180 degrees is treated as crossing the seam and replaced by
                // the shorter way round; a step of exactly plus or minus 180 is kept as it is.
                if (180.0f < Math.abs(angle)) {
                    if (angle < 0.0f) {
                        angle += 360.0f;
                    } else if (0.0f < angle) {
                        angle -= 360.0f;
                    }
                }
                resultList.add(angle);
            }
        }
    }

    /**
     * 持っている情報をクリアして初回の処理と同じにする.
     */
    public void clear() {
        synchronized (mRowData) {
            mRowData.clear();
            mNormalaizeData.clear();
            nextRotate = 0.0f;
        }
    }

    /**
     * 端数処理.
     *
     * @param angle 角度
     * @return 処理後の角度.
     */
    // CHECKSTYLE IGNORE MagicNumber FOR NEXT 8 LINES
    private float rounding(final float angle) {
        float result = angle;
        // A negative value is folded up, so -10 becomes 350. Values above 360 are reduced mod 360,
        // while exactly 360 stays 360, so results lie in 0 to 360 inclusive.
        if (result < 0) {
            result = (result % 360) + 360;
        }
        if (360 < result) {
            result = result % 360;
        }
        return result;
    }
}
