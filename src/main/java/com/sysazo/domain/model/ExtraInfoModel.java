/*
 * Serializable bag of optional extra details for a spot: hours, introduction, coupons, images,
 * links, reviews, closures, ticket, trail, rental and vaccine information. The list fields and
 * userReview start as new objects and can be read without a null check; the other object and
 * string fields start null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtraInfoModel implements Serializable {

    /**
     * A fixed serial version lets instances serialized before a compatible field change still
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /** 営業時間 */
    public String businessHour = null;
    /** スポット紹介 */
    public String spotIntroduction = null;
    /** 関連店舗 */
    public List<AffiliateInfoModel> affiliateInfoList = new ArrayList<AffiliateInfoModel>();
    /** クーポン情報（ベネクーポン） */
    public BeneCouponInfoModel beneCouponInfo = null;
    /** クーポン情報（広告クーポン） */
    public AdCouponInfoModel adCouponInfo = null;
    /** スポット紹介画像 */
    public List<SpotImageModel> imageList = new ArrayList<SpotImageModel>();
    /** 掲示板遷移URL */
    public String postPhotoUrl = null;
    /** 掲示板シェア文言 */
    public String shareText = null;
    /** Pointout遷移URL */
    public String pointOutUrl = null;
    /** 口コミ評価情報 */
    public UserReviewModel userReview = new UserReviewModel();
    /** 運休情報 */
    public List<TrainClosureModel> trainClosure = new ArrayList<TrainClosureModel>();
    /** 乗車券・旅行情報 */
    public TicketInfoModel ticketInfo = null;
    /** 山と高原(山情報) */
    public MountainTrailInfoModel mountainTrailInformation = null;
    /** チケット情報一覧取得結果 */
    public List<LeisureTicketInfoModel> ticketInfoList = new ArrayList<LeisureTicketInfoModel>();
    /** レンタカー予約情報 */
    public List<CarRentalInfoModel> carRentalInfoList = new ArrayList<CarRentalInfoModel>();
    /** formatTypeがtrailで使用する登山道情報 */
    public String extendDetailInfo = null;
    /** ワクチン接種情報 */
    public VaccineInfoModel vaccineInfo;
}
