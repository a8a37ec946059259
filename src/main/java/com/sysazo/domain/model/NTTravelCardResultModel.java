/*
 * Serializable travel card result: a list of articles, null until assigned, and the URL of the
 * full article list.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class NTTravelCardResultModel implements Serializable{

    /** SysazoTravelの記事一覧 */
    public List<NTTravelArticleModel> item;

    /** 旅行記事一覧URL */
    public String itemListUrl;

}
