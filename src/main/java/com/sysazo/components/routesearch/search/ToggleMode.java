/*
 * Point toggle modes: NONE holds 0 and DEFAULT holds 1, each exposed through getValue of
 * NTRouteSection.ValueHolder.
 */
package com.sysazo.components.routesearch.search;

/**
 * 地点切替モード。
 * 
 */
public enum ToggleMode implements NTRouteSection.ValueHolder {
    
    /** 切り替えない */
    NONE (0),
    
    /** 通常の入口出口切替 */
    DEFAULT (1);
    
    public final int value;
    
    private ToggleMode(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
    
}
