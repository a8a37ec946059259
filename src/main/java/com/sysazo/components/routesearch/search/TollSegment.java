/*
 * Vehicle size classes numbered from UNDEF 0 through SUPER_LARGE 5, plus MOPED 99 and MOTORCYCLE
 * 100. getValue returns the number for NTRouteSection.ValueHolder.
 */
package com.sysazo.components.routesearch.search;

/**
 * 車種
 * 
 */
public enum TollSegment implements NTRouteSection.ValueHolder {
    
    /** 指定しない */
    UNDEF (0),
    
    /** 軽自動車 */
    LIGHT (1),
    
    /** 普通車 */
    STANDARD (2),
    
    /** 中型車 */
    MIDDLE (3),
    
    /** 大型車 */
    LARGE (4),
    
    /** 特大車 */
    SUPER_LARGE (5),
    
    
    /** 原付 */
    MOPED (99),
    
    /** 二輪車 */
    MOTORCYCLE (100);
    
    public final int value;
    
    private TollSegment(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return value;
    }
    
}
