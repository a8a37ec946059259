/*
 * Holds read-only details of one movie work. Every field is private and exposed only through a
 * getter, with no setter in this class. The nested title, genre and provider models start as fresh
 * empty instances, the strings as null and the running time as 0. toString renders the fields as
 * brace-wrapped, comma-separated key:value text.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 映画詳細情報モデル.<br>
 */
public class MovieDetailModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 作品名.<br> */
    private MovieTitleModel title = new MovieTitleModel();

    /** ジャンル.<br> */
    private MovieGenreModel genre = new MovieGenreModel();

    /** 提供社.<br> */
    private ProviderModel provider = new ProviderModel();

    /** 作品形態.<br> */
    private String type = null;

    /** 色区別.<br> */
    private String rating = null;

    /** 日本国内配給作成年.<br> */
    private String createDate = null;

    /** 作成国名.<br> */
    private String country = null;

    /** 配給.<br> */
    private String distributionName = null;

    /** 主なキャスト.<br> */
    private String cast = null;

    /** キャッチフレーズ.<br> */
    private String catchPhrase = null;

    /** 原題またはコメント.<br> */
    private String explanation = null;

    /** ストーリー.<br> */
    private String story = null;

    /** クレジットリスト.<br> */
    private String credit = null;

    /** 上映時間(分).<br> */
    private int screenTime = 0;

    /** 公開日.<br> */
    private String openingDate = null;

    /** 公開備考.<br> */
    private String openingNote = null;

    /** 作品情報URL.<br> */
    private String url = null;

    /** サムネイル画像URL.<br> */
    private String thumbnail = null;

    /**
     * 作品名モデルを返します.<br>
     *
     * @return 作品名モデル
     */
    public MovieTitleModel getTitle() {
        // Returns the held instance itself, so changes made through it alter this model.
        return title;
    }

    /**
     * ジャンルモデルを返します.<br>
     *
     * @return ジャンルモデル
     */
    public MovieGenreModel getGenre() {
        // Same as getTitle: the genre model is shared, not copied.
        return genre;
    }

    /**
     * 作品形態を返します.<br>
     *
     * @return 作品形態
     */
    public String getType() {
        return type;
    }

    /**
     * 色区別を返します.<br>
     *
     * @return 色区別
     */
    public String getRating() {
        return rating;
    }

    /**
     * 日本国内配給作成年を返します.<br>
     *
     * @return 配給作成年
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 作成国名を返します.<br>
     *
     * @return 作成国名
     */
    public String getCountry() {
        return country;
    }

    /**
     * 配給を返します.<br>
     *
     * @return 配給
     */
    public String getDistributionName() {
        return distributionName;
    }

    /**
     * 主なキャストを返します.<br>
     *
     * @return 主なキャスト
     */
    public String getCast() {
        return cast;
    }

    /**
     * キャッチフレーズを返します.<br>
     *
     * @return キャッチフレーズ
     */
    public String getCatchPhrase() {
        return catchPhrase;
    }

    /**
     * 原題またはコメントを返します.<br>
     *
     * @return 原題またはコメント
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * ストーリーを返します.<br>
     *
     * @return ストーリー
     */
    public String getStory() {
        return story;
    }

    /**
     * クレジットリストを返します.<br>
     *
     * @return クレジットリスト
     */
    public String getCredit() {
        return credit;
    }

    /**
     * 上映時間を返します.<br>
     *
     * @return 上映時間
     */
    public int getScreenTime() {
        // Running time in minutes; 0 when no value was filled in.
        return screenTime;
    }

    /**
     * 公開日を返します.<br>
     *
     * @return 公開日
     */
    public String getOpeningDate() {
        return openingDate;
    }

    /**
     * 公開備考を返します.<br>
     *
     * @return 公開備考
     */
    public String getOpeningNote() {
        return openingNote;
    }

    /**
     * 作品情報URLを返します.<br>
     *
     * @return 作品情報URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * サムネイル画像URLを返します.<br>
     *
     * @return サムネイル画像URL
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * 提供社モデルを返します.<br>
     *
     * @return 提供社モデル
     */
    public ProviderModel getProvider() {
        // Returns the provider instance held here; toString tolerates it being null, unlike title
        // and genre.
        return provider;
    }

    @Override
    public String toString() {
        // Appends each field in declaration order as key:value; null strings print as the text
        // null, and the thumbnail is never included.
        StringBuilder buffer = new StringBuilder();

        buffer.append("{");
        buffer.append("title:");
        // title and genre are dereferenced without a check, so a null value in either makes
        // toString throw NullPointerException.
        buffer.append(title.toString());
        buffer.append(",");
        buffer.append("genre:");
        buffer.append(genre.toString());
        buffer.append(",");
        buffer.append("type:");
        buffer.append(type);
        buffer.append(",");
        buffer.append("rating:");
        buffer.append(rating);
        buffer.append(",");
        buffer.append("createDate:");
        buffer.append(createDate);
        buffer.append(",");
        buffer.append("country:");
        buffer.append(country);
        buffer.append(",");
        buffer.append("distributionName:");
        buffer.append(distributionName);
        buffer.append(",");
        buffer.append("cast:");
        buffer.append(cast);
        buffer.append(",");
        buffer.append("catchPhrase:");
        buffer.append(catchPhrase);
        buffer.append(",");
        buffer.append("explanation:");
        buffer.append(explanation);
        buffer.append(",");
        buffer.append("story:");
        buffer.append(story);
        buffer.append(",");
        buffer.append("credit:");
        buffer.append(credit);
        buffer.append(",");
        // screenTime is an int, so it prints as a number, for example 0 when unset.
        buffer.append("screenTime:");
        buffer.append(screenTime);
        buffer.append(",");
        buffer.append("openingDate:");
        buffer.append(openingDate);
        buffer.append(",");
        buffer.append("openingNote:");
        buffer.append(openingNote);
        buffer.append(",");
        buffer.append("url:");
        buffer.append(url);
        // The comma after url is written before knowing whether a provider follows, so with
        // provider null the text ends in ",}".
        buffer.append(",");
        // With every string unset and a provider present, the output reads
        // {title:...,genre:...,type:null,...,url:null,provider:...}, where the nested parts come
        // from those models' own toString.
        if (provider != null) {
            buffer.append("provider:");
            buffer.append(provider.toString());
        }
        buffer.append("}");
        return buffer.toString();
    }

}
