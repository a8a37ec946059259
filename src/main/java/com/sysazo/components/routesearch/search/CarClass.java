/*
 * Car class choices, each holding a fixed number that getValue exposes through
 * NTRouteSection.ValueHolder; DEFAULT holds 0.
 */
package com.sysazo.components.routesearch.search;

/**
 * 車種クラス。<br>
 * 
 */
public enum CarClass implements NTRouteSection.ValueHolder {
    
    /** 指定なし */
    DEFAULT (0),
    
    /** 大型車 */
    LARGECAR (1),
    
    /** IC間検索 */
    SEARCH_BETWEEN_IC (2);
    
    public final int value;
    private CarClass(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
}
