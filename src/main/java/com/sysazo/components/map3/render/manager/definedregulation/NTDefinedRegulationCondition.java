/*
 * Holds the conditions for showing regulation lines (visibility, zoom range, requested closure
 * categories, request date, icon IDs per regulation type and a bike setting) and reports changes
 * to one listener. Visibility and zoom setters report requestRequired false, while date and
 * category setters report true, so the listener can tell redraw-only changes from ones that need
 * new data. The nested null condition overrides the checks to return false, null or empty values,
 * which turns display off without null checks by callers.
 */
package com.sysazo.components.map3.render.manager.definedregulation;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.map3.FloatPair;

import app.map.constant.SeasonalClosureType;
import app.map.constant.RegulationType;

/**
 * 規制線表示の条件を設定するクラスです。
 */
public class NTDefinedRegulationCondition {

    /**
     * Default zoom bounds used by init; they are declared long and cast to float when the range is
     * built, giving 8 to 24.
     */
    private static final long DEFAULT_CONGESTION_MAX_ZOOM = 24;
    private static final long DEFAULT_CONGESTION_MIN_ZOOM = 8;

    /**
     * 規制線表示の条件変更を通知するリスナー.
     */
    public interface NTOnDefinedRegulationStatusChangeListener {
        /**
         * 条件の変更時に呼ばれます.
         *
         * @param requestRequired リクエストが必要か
         */
        void onChangeStatus(boolean requestRequired);
    }

    private Context mContext;
    /**
     * Final and filled only in the constructor; the getter returns this map itself, not a copy.
     */
    private final Map<RegulationType, Integer> mDefinedRegulationIconMap = new HashMap<>();
    private Set<SeasonalClosureType> mRequestCategoryList = new HashSet<>();
    private NTDefinedRegulationBikeSetting mBikeSetting;
    private Date mRequestDate;
    private boolean mIsVisible;
    private FloatPair mZoomRange;
    private NTOnDefinedRegulationStatusChangeListener mStatusChangeListener;

    /**
     * NullObjectクラスです。
     * このオブジェクトを設定すると、規制線表示を無効にします。
     */
    public static class NTDefinedRegulationNullCondition extends NTDefinedRegulationCondition {

        /**
         * コンストラクタ
         *
         * @param context Context
         */
        public NTDefinedRegulationNullCondition(Context context) {
            // The super constructor runs init, so the fields still hold visible true and zoom 8 to
            // 24; only the overridden getters hide them.
            super(context);
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public final boolean isValidZoom(final float zoom) {
            // Declared final so a further subclass cannot re-enable the zoom check.
            return false;
        }

        @Override
        public Map<RegulationType, Integer> getDefinedRegulationIconMap() {
            return new HashMap<>();
        }

        @Override
        public Date getRequestDate() {
            return null;
        }

        @Override
        public Set<SeasonalClosureType> getRequestRegulationCategoryList() {
            return new HashSet<>();
        }

        /**
         * The listener is never stored, so mStatusChangeListener stays null and update notifies no
         * one.
         */
        @Override
        public void setOnStatusChangeListener(final NTOnDefinedRegulationStatusChangeListener listener) {
            // NOP
        }

    }

    /**
     * コンストラクタ。
     *
     * @param context Context
     */
    public NTDefinedRegulationCondition(Context context) {
        this(context, null);
    }


    /**
     * コンストラクタ。
     *
     * @param context                  Context
     * @param definedRegulationIconMap 規制情報アイコンマップ
     */
    public NTDefinedRegulationCondition(Context context, Map<RegulationType, Integer> definedRegulationIconMap) {
        mContext = context;
        // A null map leaves the icon map empty instead of failing.
        if (definedRegulationIconMap != null) {
            mDefinedRegulationIconMap.putAll(definedRegulationIconMap);
        }
        // init runs before any listener can be set, so its two update calls notify no one.
        init();
    }

    private void init() {
        // mIsVisible starts false, so passing true gets past setVisible's equality check and
        // really sets the flag.
        setVisible(true);
        setZoomRange(new FloatPair(
                (float) DEFAULT_CONGESTION_MIN_ZOOM,
                (float) DEFAULT_CONGESTION_MAX_ZOOM));
    }

    private void update(boolean requestRequired) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(requestRequired);
        }
    }

    /**
     * NULLオブジェクトを生成します。
     *
     * @return NullObject
     */
    public static NTDefinedRegulationCondition createNullCondition(final Context context) {
        return new NTDefinedRegulationNullCondition(context);
    }

    /**
     * 現在のズームが表示対象となるかどうかを取得します。
     *
     * @return 表示されるズームの場合はtrue
     */
    public boolean isValidZoom(float zoom) {
        // A null range accepts every zoom.
        if (mZoomRange == null) {
            return true;
        }
        return mZoomRange.inRange(zoom);
    }

    /**
     * 有効な条件値であるか否かを取得します。
     *
     * @return 有効な場合はtrue
     */
    public boolean isValid() {
        return true;
    }

    /**
     * 表示可能な条件であるか否かを取得します。
     *
     * @return 有効な場合はtrue
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 表示可能な条件であるか否かを指定します。
     *
     * @param isVisible 有効な場合はtrue
     */
    public void setVisible(boolean isVisible) {
        // Setting the same value returns early, so repeated calls do not reach the listener.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update(false);
    }

    /**
     * 表示されるズームの範囲を設定します。
     *
     * @param zoomRange ズームの範囲
     */
    public void setZoomRange(FloatPair zoomRange) {
        mZoomRange = new FloatPair(zoomRange);
        // Notifies on every call, even with an unchanged range, unlike setVisible.
        update(false);
    }

    /**
     * 定義済み規制線表示のアイコンIDのマップを取得します。
     *
     * @return 定義済み規制線表示のアイコンIDのマップ.
     */
    public Map<RegulationType, Integer> getDefinedRegulationIconMap() {
        return mDefinedRegulationIconMap;
    }

    /**
     * 設定したリクエスト日時を取得します。
     * 設定されていない場合は、nullが返却されます
     *
     * @return リクエストの日時
     */
    public Date getRequestDate() {
        return mRequestDate;
    }

    /**
     * リクエスト日時を設定します。
     *
     * @param date リクエスト日時
     */
    public void setRequestDate(final Date date) {
        // Compares references, not dates: the same Date object, or null twice, returns early, but
        // an equal date in a new object still notifies with true. For example, calling
        // clearRequestDate twice notifies only once.
        if (mRequestDate == date) {
            return;
        }
        mRequestDate = date;
        update(true);
    }

    /**
     * リクエスト日時を消去します。
     */
    public void clearRequestDate() {
        setRequestDate(null);
    }

    /**
     * リクエストする規制区分の種類を設定します。
     *
     * @param categoryList リクエストする規制区分のリスト
     */
    public void setRequestRegulationCategoryList(List<SeasonalClosureType> categoryList) {
        // Clearing before the check means a null or empty list empties the categories; both paths
        // notify with requestRequired true.
        mRequestCategoryList.clear();
        if (categoryList == null || categoryList.isEmpty()) {
            update(true);
            return;
        }

        mRequestCategoryList.addAll(categoryList);
        update(true);
    }

    /**
     * リクエストする規制区分の種類を取得します。
     *
     * @return リクエストする規制区分の種類リスト
     */
    public Set<SeasonalClosureType> getRequestRegulationCategoryList() {
        return mRequestCategoryList;
    }

    /**
     * 二輪区分の設定を取得します。
     *
     * @return 二輪区分
     */
    public NTDefinedRegulationBikeSetting getBikeSetting() {
        return mBikeSetting;
    }

    /**
     * 二輪区分を設定します。
     *
     * @param bikeSetting 二輪区分の設定
     */
    public void setBikeSetting(NTDefinedRegulationBikeSetting bikeSetting) {
        // Unlike the other setters, this does not call update, so the listener hears nothing of a
        // bike setting change.
        mBikeSetting = bikeSetting;
    }

    /**
     * 表示のステータス変更時に呼ばれるリスナーを設定します。
     *
     * @param listener 表示のステータス変更時に呼ばれるリスナー.
     */
    public void setOnStatusChangeListener(NTOnDefinedRegulationStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }
}
