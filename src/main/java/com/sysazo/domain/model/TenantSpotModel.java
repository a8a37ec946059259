/*
 * Serializable tenant spot with a name, spot and provider IDs, a genre list left null, and
 * relation and subgenre text.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 屋内モデリング テナントスポット
 */
public class TenantSpotModel implements Serializable {

    /** 名称.**/
    public String name;

    public String spotId;

    public String provId;

    public List<String> genres;

    // 関連情報
    public String relation;

    // サブジャンル
    public String subgenre;
}
