/*
 * Cost types numbered 0 to 3 in declaration order, each exposing its number through getValue for
 * NTRouteSection.ValueHolder.
 */
package com.sysazo.components.routesearch.search;

/**
 * コスト種別。
 * 
 */
public enum CostType implements NTRouteSection.ValueHolder {
    
    /** 通常 */
    NORMAL (0),

    /** 直線距離 **/
    AIRLINE_DISTANCE (1),

    /** 遠方地点の計算負荷軽減 **/
    FAR_SPOT_COST_CALC_REDUCTION (2),
    
    /** 経路時間を考慮した検索 **/
    TRANSIT_TIME(3);
    
    public final int value;

    private CostType(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
    
}
