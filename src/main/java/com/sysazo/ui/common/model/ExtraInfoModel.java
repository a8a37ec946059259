package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 追加情報モデル.<br>
 */
public class ExtraInfoModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** 営業時間.<br> */
    public String businessHour = null;

    /** スポット紹介.<br> */
    public String spotIntroduction = null;

    /** アフィリエイト情報リスト.<br> */
    public List<AffiliateInfoModel> affiliateInfoList = new ArrayList<AffiliateInfoModel>();

    /** メイン画像リスト.<br> */
    public List<SpotImageModel> imageList = new ArrayList<SpotImageModel>();

    /** 投稿写真URL.<br> */
    public String postPhotoUrl = null;

    /** シェア用テキスト.<br> */
    public String shareText = null;

    /** 指摘用URL.<br> */
    public String pointOutUrl = null;

    /** 駅のユーザーレビュー.<br> */
    public UserReviewModel userReview = new UserReviewModel();

    /** 列車運休情報.<br> */
    public List<TrainClosureModel> trainClosure = new ArrayList<TrainClosureModel>();

    /** 公認割引チケット情報.<br> */
    public TicketInfoModel ticketInfo = null;

}
