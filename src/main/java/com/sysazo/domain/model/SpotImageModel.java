package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 画像情報.
 */
public class SpotImageModel implements Serializable {

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    /** 小画面サイズリサイズタグ.*/
    public static final String SCREEN_SIZE_SMALL = "small";

    /** 大画面サイズリサイズタグ.*/
    public static final String SCREEN_SIZE_LARGE = "large";

    /** 画像のパス.*/
    public String path;

    /** 画像説明.*/
    public String caption;

    /** 著作権.*/
    public String copyright;

    /** リサイズ方式識別子.*/
    public List<String> screen_sizes;

    /**
     * The text fields start null while screen_sizes starts as an empty list, so callers can
     * iterate it without a null check.
     */
    public SpotImageModel() {
        path = null;
        caption = null;
        copyright = null;
        screen_sizes = new ArrayList<>();
    }
}
