/*
 * Wraps this week's ranked movies and renders them as text through each item's toString.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 今週のランキング映画モデル
 */
public class WeeklyMovieRankingModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Has no setter here and starts null.
     */
    private List<RankingMovieModel> items = null;


    public List<RankingMovieModel> getItems(){
        return items;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("items:[");
        // A null list prints as {items:[]}; otherwise each movie gets a trailing comma, as in
        // {items:[{...},{...},]}.
        if(items != null) for(RankingMovieModel model: items){
            sb.append(model.toString());
            sb.append(",");
        }
        sb.append("]");
        sb.append("}");
        return sb.toString();
    }
}
