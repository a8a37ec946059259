/*
 * Shows the natural-language guidance text below the map during navigation, with a button that
 * turns that text on or off. Two flags decide what is shown: whether the latest guide info gave
 * the widget any text, and whether the user has guidance enabled. bind must run first.
 * updateNaviInfo and toggleGuide both finish in updateVisibility, the one place that sets the
 * visibility of the text and the button.
 */
package com.sysazo.maps.mapparts.view.navi.parts;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.MapPartsContext;
import com.sysazo.maps.mapparts.widget.navi.NaviInfoListener;
import com.sysazo.navi.guide.status.GuideInfo;
import com.sysazo.navi.guide.status.NaviStatus;

/**
 * ナビ時のマップ画面の地図下部主案内(自然文案内)レイアウト.
 */
public final class NaviPartsMapNaturalGuideLayout extends RelativeLayout {

    /** 地図画面の一部品全体を親に保有. */
    private MapPartsContext mapPartsRootView;

    /** 主案内(自然文案内)Widget. */
    private NaviInfoListener naturalGuideView;

    /** 案内表示の切り替えボタン. */
    private ImageButton toggleButton;

    /** 自然文案内にテキストが含まれているか. */
    private boolean hasGuideText = false;

    /** 自然文案内の表示を行うか. */
    private boolean guideEnabled = true;

    /**
     * コンストラクタ.
     * @param context コンテキスト
     * @param attrs 属性
     */
    public NaviPartsMapNaturalGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * {@link MapPartsContext}をバインドします.
     * @param mapPartsRootView {@link MapPartsContext}
     */
    public void bind(MapPartsContext mapPartsRootView) {
        // Binding resets both flags, so after a rebind guidance counts as enabled but stays hidden
        // until text arrives.
        this.mapPartsRootView = mapPartsRootView;

        hasGuideText = false;
        guideEnabled = true;

        // 自然文案内
        naturalGuideView = (NaviInfoListener) findViewById(R.id.navi_natural_guide);
        naturalGuideView.setVisibility(View.INVISIBLE);

        // 自然文案内の表示切り替えボタン.
        toggleButton = (ImageButton) findViewById(R.id.navi_change_natural_guide_button);
        toggleButton.setVisibility(View.GONE); // 案内文の有り無し, ガイダンスON/OFFでボタンの表示を切り替える

        ((TextView) naturalGuideView).setOnClickListener(new NaturalGuideClickListener(this));
        toggleButton.setOnClickListener(new NaturalGuideToggleClickListener(this));
    }

    /**
     * リソースをリセットします.
     */
    public void reset() {
        // ここにレイアウトを初期化する処理を追加.
    }

    /**
     * ナビゲーション情報で表示内容の更新をします.
     * @param naviStatus ナビゲーション情報
     */
    public void updateNaviInfo(NaviStatus naviStatus) {
        // The guide for the current index is pushed into the widget first, and the widget's
        // resulting text then sets hasGuideText; null or empty text counts as no text.
        final GuideInfo naturalGuide = naviStatus.getGuideInfo(naviStatus.getCurrentGuideIndex());
        applyGuideInfo(naturalGuideView, naturalGuide);
        if (TextUtils.isEmpty(((TextView) naturalGuideView).getText())) {
            hasGuideText = false;
        } else {
            hasGuideText = true;
        }
        updateVisibility();
    }

    /**
     * ガイド情報を適用します.
     * @param widget 適用対象のWidget
     * @param naturalGuide 主案内(自然文案内)のガイド情報
     */
    private void applyGuideInfo(NaviInfoListener widget, GuideInfo naturalGuide) {
        // A null widget is skipped, so a layout without this view does not fail here.
        if (widget != null) {
            widget.updateGuideInfo(naturalGuide);
        }
    }

    /**
     * 自然文案内の表示ON/OFFを切り替えます.
     */
    public void toggleGuide() {
        guideEnabled = !guideEnabled;
        updateVisibility();
    }

    /**
     * 現在の状態に応じて案内と切り替えボタンの表示を更新します.
     */
    private void updateVisibility() {
        // The icon tracks guideEnabled even while the button is hidden, so it is already correct
        // when text appears.
        toggleButton.setImageResource(guideEnabled ? R.drawable.navi_natural_guide_on : R.drawable.navi_natural_guide_off);
        // Without text, both views are hidden whatever the toggle says. With text, the button is
        // shown and the toggle decides only whether the text is visible.
        if (!hasGuideText) {
            naturalGuideView.setVisibility(View.INVISIBLE);
            toggleButton.setVisibility(View.GONE);
        } else {
            toggleButton.setVisibility(View.VISIBLE);
            if (!guideEnabled) {
                naturalGuideView.setVisibility(View.INVISIBLE);
            } else {
                naturalGuideView.setVisibility(View.VISIBLE);
            }
        }
    }

}
