/*
 * Holds a motorcycle regulation setting: an optional set of displacement classes and whether the
 * bike carries two riders, both fixed at construction since there are no setters.
 */
package com.sysazo.components.map3.render.manager.definedregulation;

import java.util.Set;

import app.map.constant.MotorcycleDisplacement;

public class NTDefinedRegulationBikeSetting {
    private Set<MotorcycleDisplacement> mDisplacementSet;
    private boolean mIsTandem;

    /**
     * コンストラクタ。
     *
     * @param displacementSet 各区分情報の設定
     * @param isTandem        二人乗りの設定
     */
    public NTDefinedRegulationBikeSetting(Set<MotorcycleDisplacement> displacementSet, boolean isTandem) {
        // The set is stored as the given reference, so later changes the caller makes to it show
        // through getDisplacementSet.
        mDisplacementSet = displacementSet;
        mIsTandem = isTandem;
    }

    /**
     * コンストラクタ。
     *
     * @param isTandem 二人乗りの設定.
     */
    public NTDefinedRegulationBikeSetting(boolean isTandem) {
        // The displacement set stays null with this constructor, so getDisplacementSet returns
        // null, not an empty set.
        mIsTandem = isTandem;
    }

    /**
     * 各区分情報の設定を取得します。
     * 設定されていない場合はnullが返されます。
     *
     * @return MotorcycleDisplacementの設定.
     */
    public Set<MotorcycleDisplacement> getDisplacementSet() {
        return mDisplacementSet;
    }

    /**
     * 二人乗りの設定を取得します。
     *
     * @return trueの場合は二人乗り.
     */
    public boolean isTandem() {
        return mIsTandem;
    }

}
