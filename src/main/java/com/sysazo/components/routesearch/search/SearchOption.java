/*
 * A serializable set of search options with defaults of one result, a 3000 ms timeout, detour
 * level 0 and cost sorting. The copy constructor, equals and hashCode all use the same four
 * fields.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 検索オプションクラス。
 * 
 */
public final class SearchOption implements Serializable {
    
    /**
     * 複数経路検索時の出力結果ソートモード
     */
    public enum SearchSortMode {
        /**
         * コスト順にソート
         */
        COST (0),
        
        /**
         * 直線経路コスト方向順でソート
         */
        DIRECTION (1);
        
        /**
         * COST holds 0 and DIRECTION holds 1.
         */
        public final int value;
        
        private SearchSortMode(final int value) {
            this.value = value;
        }
    }
    
    /** 最大検索数 */
    public int count = 1;
    
    /** タイムアウト */
    public int timeoutMillis = 3000;
    
    /** 迂回探索指定 */
    public int detourLevel = 0;
    
    /** 複数経路検索時の出力結果ソートモード */
    public SearchSortMode sortMode = SearchSortMode.COST;
    
    /**
     * コンストラクタ。
     */
    public SearchOption() {
        
    }
    
    /*
     * 指定したオブジェクトのコピーを新しく生成するコンストラクタ
     */
    public SearchOption(SearchOption option) {
        // All four fields are copied, and a null argument throws NullPointerException. The sort
        // mode enum constant is shared with the source.
        count = option.count;
        timeoutMillis = option.timeoutMillis;
        detourLevel = option.detourLevel;
        sortMode = option.sortMode;
    }
    
    @Override
    public final int hashCode() {
        // hashCode covers the same fields that equals compares, so equal options hash alike.
        // Because the fields are public and mutable, changing one alters the hash.
        return Arrays.hashCode(new Object[] {count, timeoutMillis, detourLevel, sortMode});
    }

    @Override
    public final boolean equals(final Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchOption)) {
            return false;
        } else {
            final SearchOption that = (SearchOption) o;
            return this.count == that.count 
                    && this.timeoutMillis == that.timeoutMillis
                    && this.detourLevel == that.detourLevel
                    && this.sortMode == that.sortMode;
        }
    }
    
}
