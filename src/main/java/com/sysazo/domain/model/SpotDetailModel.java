/*
 * Serializable detail block for a spot that groups provider, images, texts, restaurant, copy
 * texts, URL texts and parking status. It has one check that decides whether any of that detail is
 * worth showing.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotDetailModel implements Serializable{

    /** シリアライズid. */
    private static final long serialVersionUID = 1L;

    /** プロバイダ情報.*/
    public ProviderModel provider;

    /** 画像.*/
    public List<SpotImageModel> images;

    /** テキスト.*/
    public List<SpotTextModel> texts;

    /** レストラン情報.*/
    public RestaurantModel restaurant;

    /**地下街ブロックコピー文言情報.*/
    public List<SpotTextModel> copies;

    /** 特別文言・URL.*/
    public List<SpotTextModel> urls;

    /** 駐車場情報. */
    public ParkingStatusModel parkingStatus;

    /**
     * Every field except parkingStatus is created here, so parkingStatus is the only part left
     * null until assigned.
     */
    public SpotDetailModel() {
        provider = new ProviderModel();
        images = new ArrayList<>();
        texts = new ArrayList<>();
        restaurant = new RestaurantModel();
        copies = new ArrayList<>();
        urls = new ArrayList<>();
    }

    /**
     * スポット詳細情報を表示する必要があるかどうか判定する.
     * @return true:表示する, false:表示しない
     */
    public boolean shouldShowInfo() {
        // True if images, texts or copies are non-empty, or if parkingStatus or restaurant is
        // non-null; urls and provider are not consulted. Because the constructor creates a
        // restaurant, a freshly built model returns true unless restaurant is later set to null.
        return (images != null && !images.isEmpty()) ||
                (texts != null && !texts.isEmpty()) ||
                parkingStatus != null ||
                restaurant != null ||
                (copies != null && !copies.isEmpty());
    }
}
