/*
 * Whether a two-wheeler carries luggage: NONE holds -1 for unspecified, while UNMOUNTED holds 0
 * and MOUNTED holds 1.
 */
package com.sysazo.components.routesearch.search;

/**
 * 二輪車の荷物有無
 * 
 */
public enum MountState implements NTRouteSection.ValueHolder {
    /** 未指定 */
    NONE (-1),
    
    /** 無 */
    UNMOUNTED (0),
    
    /** 有 */
    MOUNTED (1);
    
    public final int value;
    
    private MountState(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
}
