/*
 * Travel time limit choices: NONE holds 0 and MINUTES_120 holds 120, and getValue returns that
 * number.
 */
package com.sysazo.components.routesearch.search;

/**
 * 所要時間制限
 * 
 */
public enum MinutesLimit implements NTRouteSection.ValueHolder {
    
    /** 制限なし */
    NONE (0),
    
    /** 制限値 120分 */
    MINUTES_120(120);
    
    public final int value;
    
    private MinutesLimit(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
    
};
