package com.sysazo.components.routesearch.route;

/**
 * ルートの比較結果を表すクラスです。
 */
public class NTRouteCompareResult {
    /**
     * Marks a value as not set. It applies to the three diffs and to both branch points.
     */
    public static final int INVALID_VALUE = Integer.MIN_VALUE;

    /**
     * ルートの変更様態
     */
    public static enum RouteValidity {
        /**
         * 未変更
         */
        UNCHANGED,
        /**
         * 変更
         */
        CHANGED,
        /**
         * 無効
         */
        INVALID
    }

    /**
     * ルートの分岐情報
     */
    public static final class BranchInfo {
        /**
         * 自ルートの分岐点の PointIndex
         */
        public final int a;
        /**
         * 対象ルートの分岐点の PointIndex
         */
        public final int b;

        public BranchInfo(int a, int b) {
            this.a = a;
            this.b = b;
        }
    }

    /**
     * Until set, validity is UNCHANGED and every diff and branch point is INVALID_VALUE.
     */
    private BranchInfo mBranchInfo = new BranchInfo(INVALID_VALUE, INVALID_VALUE);

    private RouteValidity mValid = RouteValidity.UNCHANGED;

    private int mDiffDistance = INVALID_VALUE;
    private int mDiffTime = INVALID_VALUE;
    private int mDiffCharge = INVALID_VALUE;

    public NTRouteCompareResult() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param valid 変更様態
     * @param diffDistance 所用距離の差
     * @param diffTime 所要時間の差
     * @param diffCharge 有料道路料金の差
     * @param branchInfo 分岐情報
     */
    public NTRouteCompareResult(final RouteValidity valid, final int diffDistance,
            final int diffTime, final int diffCharge, final BranchInfo branchInfo) {
        super();
        mValid = valid;
        mDiffDistance = diffDistance;
        mDiffTime = diffTime;
        mDiffCharge = diffCharge;
        // branchInfo is stored as passed. A null here is not replaced by the INVALID_VALUE
        // default, so getRouteChangeBranch() then returns null.
        mBranchInfo = branchInfo;
    }

    /**
     * 比較結果コードからルートの変更様態を設定します。<br>
     * 0 は UNCHANGED、1 は CHANGED、それ以外は INVALID になります。
     * 
     * @param code 比較結果コード
     */
    public void setRouteValidity(final int code) {
        // Any code other than 0 or 1, such as -1 or 2, falls through to INVALID.
        RouteValidity valid = RouteValidity.INVALID;
        switch (code) {
        case 0:
            valid = RouteValidity.UNCHANGED;
            break;
        case 1:
            valid = RouteValidity.CHANGED;
            break;
        }
        mValid = valid;
    }

    /**
     * ルートの変更様態を設定します。
     * 
     * @param valid 変更様態
     */
    public void setRouteValidity(final RouteValidity valid) {
        mValid = valid;
    }

    /**
     * ルートの変更様態を取得します。
     * 
     * @return ルートの変更様態
     */
    public RouteValidity getRouteValidity() {
        return mValid;
    }

    /**
     * 比較対象ルートと比較して所用距離の差を取得します。
     * 
     * @return 所用距離の差[m]
     */
    public int getDiffDistance() {
        return mDiffDistance;
    }

    /**
     * 比較対象ルートと比較して所要時間の差を取得します。
     * 
     * @return 所要時間の差[sec]
     */
    public int getDiffTime() {
        return mDiffTime;
    }

    /**
     * 比較対象ルートと比較して有料道路料金の差を取得します。
     * 
     * @return 有料道路料金の差[百円]
     */
    public int getDiffCharge() {
        return mDiffCharge;
    }

    /**
     * 自ルートと比較して変化があったルートの分岐情報を取得します。
     * 
     * @return 分岐情報。未設定の場合は、各値が {@link #INVALID_VALUE} の {@link BranchInfo} を返却します。
     *         分岐点情報を保持しているPointIndexが個別に必要な場合は {@link BranchInfo#a} または
     *         {@link BranchInfo#b} により取得できます。<br>
     *         例:自ルートの分岐点となるPointIndex値を取得 : branch.a
     */
    public BranchInfo getRouteChangeBranch() {
        return mBranchInfo;
    }

    /**
     * 所用距離の差を設定します。
     * 
     * @param distance 所用距離の差[m]
     */
    public void setDiffDistance(final int distance) {
        mDiffDistance = distance;
    }

    /**
     * 所要時間の差を設定します。
     * 
     * @param time 所要時間の差[sec]
     */
    public void setDiffTime(final int time) {
        mDiffTime = time;
    }

    /**
     * 有料道路料金の差を設定します。
     * 
     * @param charge 有料道路料金の差[百円]
     */
    public void setDiffCharge(final int charge) {
        mDiffCharge = charge;
    }

    /**
     * ルートの分岐情報を設定します。
     * 
     * @param branchA 自ルートの分岐点の PointIndex
     * @param branchB 対象ルートの分岐点の PointIndex
     */
    public void setRouteChangeBranch(final int branchA, final int branchB) {
        // Always replaces the held BranchInfo with a new instance. BranchInfo is immutable, so a
        // reference handed out earlier keeps the old values.
        mBranchInfo = new BranchInfo(branchA, branchB);
    }
}
