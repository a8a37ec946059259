/*
 * Groups a spot's detailed data: provider, images, texts, copies, parking status and restaurant
 * figures.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * スポット（詳細）
 */
public class SpotDetailModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 提供元 */
	public ProviderModel provider;
	/** 画像情報 */
	public List<SpotImageModel> images;
	/** 説明 */
	public List<SpotTextModel> texts;
	/** 駐車場状態 */
	public ParkingStatusModel parkingStatus;
	/** 予算・席数 */
	public RestaurantModel restaurant;
	/** コピー */
	public List<SpotTextModel> copies;

	public SpotDetailModel() {
		// Every member is created here, so none is null after construction; parkingStatus starts
		// with code -1 and restaurant with seat and budget -1.
		provider = new ProviderModel();
		images = new ArrayList<SpotImageModel>();
		texts = new ArrayList<SpotTextModel>();
		parkingStatus = new ParkingStatusModel();
		restaurant = new RestaurantModel();
		copies = new ArrayList<SpotTextModel>();
	}
}
