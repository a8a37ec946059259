/*
 * Holds one movie theater's data on top of the inherited spot fields: an id, an array of schedule
 * strings and a list of per-movie schedules that grows through setMovieScheduleItem. The getters
 * expose both its own and the inherited fields, and toString flattens all of them into one
 * brace-wrapped text, calling toString on the coordinate and on each schedule entry.
 */
package com.sysazo.ui.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 映画館モデル
 */
public class TheaterModel extends SpotModel {

    private static final long serialVersionUID = 1L;

    private String id = null;

    /**
     * Plain schedule strings; they may stay null, and toString then prints an empty bracket pair.
     */
    private String[] schedules = null;

    /**
     * 映画スケジュールリスト.
     */
    private List<MovieSchedulesModel> movieSchedules;

    /** 映画ID. */
    @Deprecated
    private String movieId = null;


    public String getId(){
        return id;
    }
    public String getName(){
        return name;
    }
    public String getRuby(){
        return ruby;
    }
    public String getPhone(){
        return phone;
    }
    public String getAddressCode() { return addressCode; }
    public String getAddressName() { return addressName; }
    public String[] getSchedules(){
        return schedules;
    }

    /**
     * Returns the live list, not a copy, and returns null until setMovieScheduleItem has been
     * called at least once.
     */
    public List<MovieSchedulesModel> getMovieSchedules() {
        return movieSchedules;
    }

    public void setMovieScheduleItem(MovieSchedulesModel item) {
        // The list is created lazily, so the first call allocates it and later calls append in
        // call order, keeping duplicates and null items as given.
        if(movieSchedules == null){
            movieSchedules = new ArrayList<MovieSchedulesModel>();
        }
        movieSchedules.add(item);
    }


    /**
     * 映画IDを設定します
     */
    @Deprecated
    public void setMovieId(String movieId){
        this.movieId = movieId;
    }

    /**
     * 映画IDを取得します
     */
    @Deprecated
    public String getMovieId(){
        return this.movieId;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("id:"); sb.append(this.id);sb.append(",");
        sb.append("name:");sb.append(this.name);sb.append(",");
        sb.append("ruby:"); sb.append(this.ruby); sb.append(",");
        sb.append("phone:");sb.append(this.phone);sb.append(",");
        sb.append("code:"); sb.append(this.code); sb.append(",");
        sb.append("addressCode:"); sb.append(this.addressCode); sb.append(",");
        sb.append("addressName:"); sb.append(this.addressName); sb.append(",");
        // getCoord() must return non-null here, since its toString is called without a check.
        sb.append("coord:");sb.append(this.getCoord().toString());sb.append(",");

        // Each schedule gets a trailing comma, so {"9:00","12:00"} renders as
        // schedules:[9:00,12:00,] directly followed by movieSchedules:[.
        sb.append("schedules:[");
        if(schedules != null && schedules.length > 0){
            for(String s : schedules){
                sb.append(s); sb.append(",");
            }
        }
        sb.append("]");
        sb.append("movieSchedules:[");
        // Entries are appended one after another in their own toString form, with nothing between
        // them.
        if(this.movieSchedules != null && movieSchedules.size() > 0){
            for(MovieSchedulesModel s: movieSchedules){
                sb.append(s.toString());
            }
        }
        sb.append("]");
        sb.append("}");

        return sb.toString();
    }
}
