/*
 * Custom horizontal, clickable button for opening a seat-reservation site. The constructor
 * inflates a child layout and keeps its icon and text views. setSeatType picks the icon, label or
 * banner for one ReserveSeatType and remembers that type. openReserveLink reads the remembered
 * type to decide whether to parse the given reservation URL or to build one from the origin
 * coordinate, the names, the airline code and a per-application key from AppLinkType, then opens
 * the result through InviteLauncher. setSeatType must run first: with no type set, openReserveLink
 * opens nothing.
 */
package com.sysazo.ui.common.controller;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.core.ApplicationType;
import com.sysazo.util.DateUtil;
import com.sysazo.util.InviteLauncher;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.api.link.ReserveLinkBuilder;

/**
 * 座席予約ボタンのレイアウトクラス.<br>
 */
public class ReserveSeatButton extends LinearLayout {

    /**
     * 予約サイトの種類.<br>
     */
    public enum ReserveSeatType {
        SKY_LINER,
        ROMANCECAR,
        HIGHWAY_BUS,
        AIRPLANE,
        SUPEREXPRESS,
    }

    /**
     * 予約サイトへリンクするアプリごとの種類.<br>
     */
    public enum AppLinkType {
        /**
         * First key is used by the SYSAZO application, second by both NAVIWALK variants; see
         * resolveKey.
         */
        TOTALNAVI("na_ttl", "an_ttl"),
        TRANSFER("na_trf", "an_trf"),
        TIMETABLE("na_dig", "an_dig"),
        ;

        /**
         * Key returned by resolveKey when the running application type is SYSAZO.
         */
        private String naviKey;

        /**
         * Key returned by resolveKey for NAVIWALK and NAVIWALK_GOOGLE_PLAY.
         */
        private String naviWalkKey;

        AppLinkType(String naviKey, String naviWalkKey) {
            this.naviKey = naviKey;
            this.naviWalkKey = naviWalkKey;
        }

        /**
         * アプリの種類に応じた値を取得する.<br>
         *
         * @param context Android Context
         * @return アプリの種類に応じた値
         */
        private String resolveKey(Context context) {
            String key;
            // Only SYSAZO and the two NAVIWALK types are mapped; any other application type
            // yields an empty key.
            switch (ApplicationType.getApplicationType(context)) {
                case SYSAZO:
                    key = naviKey;
                    break;
                case NAVIWALK:
                case NAVIWALK_GOOGLE_PLAY:
                    key = naviWalkKey;
                    break;
                default:
                    key = "";
                    break;
            }
            return key;
        }
    }

    private ImageView iconView;

    private TextView textView;

    private ReserveSeatType seatType;

    public ReserveSeatButton(Context context) {
        // Delegates with null attributes, so both constructors run the same setup.
        this(context, null);
    }

    public ReserveSeatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setClickable(true);
        setBackgroundResource(R.drawable.cmn_blue_border_selector);
        setGravity(Gravity.CENTER);
        // Attaching to this layout adds the inflated children directly under the button, and the
        // two lookups below depend on this inflation having run first.
        LayoutInflater.from(context).inflate(R.layout.reserve_seat_button_layout, this, true);
        iconView = (ImageView) findViewById(R.id.reserve_seat_button_icon);
        textView = (TextView) findViewById(R.id.reserve_seat_button_text);
    }

    /**
     * 予約ボタンのUIを設定します.<br>
     *
     * @param type 予約タイプ
     * @param airlineCode フライト会社コード
     */
    public void setSeatType(ReserveSeatType type, String airlineCode) {
        // Stored before the switch so openReserveLink can choose its link strategy from it.
        seatType = type;
        // type must be non-null; switching on a null enum throws NullPointerException.
        switch (type) {
            case SKY_LINER:
                iconView.setImageResource(R.drawable.routeicon_skyliner);
                textView.setText(R.string.reserve_seat_button_skyliner);
                break;
            case ROMANCECAR:
                iconView.setImageResource(R.drawable.routeicon_romancecar);
                textView.setText(R.string.reserve_seat_button_romancecar);
                break;
            case HIGHWAY_BUS:
                iconView.setImageResource(R.drawable.routeicon_highway_bus);
                // Only the highway-bus and airplane icons get a width cap from the shared
                // dimension resource.
                iconView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.route_detail_reserve_icon_width));
                textView.setText(R.string.reserve_seat_button_highway_bus);
                break;
            case AIRPLANE:
                int iconId = getAirplaneIconId(airlineCode);
                // A zero id means no airline-specific drawable was found, so the generic airplane
                // drawable is shown instead.
                iconView.setImageResource(
                        iconId == 0 ? R.drawable.reserve_corporation_airplaneother : iconId);
                iconView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.route_detail_reserve_icon_width));
                textView.setText(R.string.reserve_seat_button_airplane);
                break;
            case SUPEREXPRESS:
                // The express type swaps the icon and label for a banner view and clears the
                // bordered background, leaving only the banner visible.
                findViewById(R.id.reserve_seat_bullet_banner).setVisibility(VISIBLE);
                iconView.setVisibility(GONE);
                textView.setVisibility(GONE);
                this.setBackgroundColor(Color.TRANSPARENT);
                break;
            default:
                break;
        }
        // Icon size and child visibility may have changed, so the layout is measured again.
        requestLayout();
    }

    /**
     * 座席予約アプリをオープンする.<br>
     *
     * @param context Android Context
     * @param fromCoord 開始地点座標
     * @param fromName 開始地点名
     * @param toName 終了地点名
     * @param airlineCode フライト会社コード
     * @param linkType リンクを貼るアプリの種類
     * @param reserveUrl 予約サイトURL
     */
    public void openReserveLink(Context context, String fromCoord, String fromName,
            String toName, String airlineCode, AppLinkType linkType, String reserveUrl) {
        Uri reserveUri = null;
        // Four of the five types use the supplied URL as given; only SKY_LINER builds its own
        // link.
        if (seatType == ReserveSeatType.ROMANCECAR || seatType == ReserveSeatType.HIGHWAY_BUS
                || seatType == ReserveSeatType.AIRPLANE
                || seatType == ReserveSeatType.SUPEREXPRESS) {
            // 渡された予約サイトURLをそのままリンク先として使用する
            reserveUri = Uri.parse(reserveUrl);
        } else if (seatType == ReserveSeatType.SKY_LINER) {
            // 座標を緯度・経度に分けてリンク先を組み立てる
            String latitude = DateUtil.getLatitude(fromCoord);
            String longitude = DateUtil.getLongitude(fromCoord);
            // The context argument is used only here, to pick the key; for an application type
            // resolveKey does not map, the builder receives an empty key.
            reserveUri = new ReserveLinkBuilder(
                    latitude, longitude, fromName, toName, airlineCode,
                    linkType.resolveKey(context)).build();
        }

        // reserveUri stays null when setSeatType was never called, so nothing is launched.
        if (reserveUri != null) {
            // Opens with the view's own context rather than with the context argument.
            InviteLauncher.openUri(getContext(), reserveUri);
        }
    }

    /**
     * 航空会社のICONのリソースIDを返却する.<br>
     *
     * @param airlineCode 航空会社コード
     * @return リソースID。該当する航空会社アイコンがない場合は0を返す。
     */
    public int getAirplaneIconId(String airlineCode) {
        // Builds a drawable name from the lower-cased code and looks it up in this package; for
        // example "AB" becomes reserve_corporation_ab. An empty or null code returns 0 without a
        // lookup, and Resources.getIdentifier also returns 0 when no such drawable exists.
        return TextUtils.isEmpty(airlineCode) ? 0
                : getResources().getIdentifier(
                        ("reserve_corporation_" + airlineCode.toLowerCase()), "drawable",
                        getContext().getPackageName());
    }
}
