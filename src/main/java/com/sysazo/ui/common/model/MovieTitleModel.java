/*
 * Holds a movie title's id, name, reading and original title, read through getters and rendered by
 * toString.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 映画作品名モデル.<br>
 */
public class MovieTitleModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** ID.<br> */
    private String id = null;

    /** 映画名.<br> */
    private String name = null;

    /** 映画名読み.<br> */
    private String ruby = null;

    /** 原題.<br> */
    private String original = null;

    /**
     * IDを返します.<br>
     *
     * @return 映画ID
     */
    public String getId() {
        // All four getters return null until the fields are filled, as nothing in this class sets
        // them.
        return id;
    }

    /**
     * 映画名を返します.<br>
     *
     * @return 映画名
     */
    public String getName() {
        return name;
    }

    /**
     * 映画名読みを返します.<br>
     *
     * @return 映画名読み
     */
    public String getRuby() {
        return ruby;
    }

    /**
     * 原題を返します.<br>
     *
     * @return 原題
     */
    public String getOriginal() {
        return original;
    }

    @Override
    public String toString() {
        // Writes the four fields as {id:..,name:..,ruby:..,original:..}; an unfilled model gives
        // {id:null,name:null,ruby:null,original:null}, since StringBuilder prints null strings as
        // null.
        StringBuilder builder = new StringBuilder();

        builder.append("{");
        builder.append("id:");
        builder.append(id);
        builder.append(",");
        builder.append("name:");
        builder.append(name);
        builder.append(",");
        builder.append("ruby:");
        builder.append(ruby);
        builder.append(",");
        builder.append("original:");
        builder.append(original);
        builder.append("}");

        return builder.toString();
    }

}
