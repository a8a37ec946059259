/*
 * Turn-by-turn guide screen, built on the base navigation activity. It shows an arrow image chosen
 * by drawable name, the distance to the next guide point, a guidance text card with an optional
 * landmark bitmap, and a background colour that depends on how near that point is. The layout is
 * inflated asynchronously through WatchViewStub; the view fields are set in its callback, and only
 * then is the launching intent rendered. Later guidance broadcasts reach the same updateViewInfo,
 * whose null checks skip any view that has not been inflated yet.
 */
package com.sysazo.local.sysazo.wear.ui.navi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.view.CardFrame;
import android.support.wearable.view.CardScrollView;
import android.support.wearable.view.WatchViewStub;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.wear.util.Utils;

public class GuideModeActivity extends BaseWearableNaviActivity {

    private static final String TAG = GuideModeActivity.class.getSimpleName();

    /**
     * A distance at or below 20 turns the background red, at or below 50 yellow, and anything
     * larger blue.
     */
    private static final int DISTANCE_VERY_NEAR = 20;
    private static final int DISTANCE_NEAR = 50;

    private LinearLayout mGuideImageContainer;
    /**
     * The image container's layout params as they were inflated, kept so they can be restored when
     * guidance text comes back after a text-less update has centred the container.
     */
    private ViewGroup.LayoutParams mGuideImageContainerParams;
    private View mBaseView;
    private TextView mTextGuidance;
    private TextView mTextDistance;
    private ImageView mLandmarkView;
    private ImageView mGuideArrowView;
    private CardFrame mCardView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured here so that the inflation callback, which runs later, can render it.
        final Intent intent = getIntent();

        setContentView(R.layout.activity_guide_mode);
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mGuideImageContainer = (LinearLayout) stub.findViewById(R.id.guide_image_container);
                mGuideImageContainerParams = mGuideImageContainer.getLayoutParams();
                mBaseView = findViewById(R.id.guide_activity_frame);
                mTextDistance = (TextView) stub.findViewById(R.id.text_distance);
                mTextGuidance = (TextView) stub.findViewById(R.id.text_guide_text);
                mLandmarkView = (ImageView) stub.findViewById(R.id.image_landmark);
                mGuideArrowView = (ImageView) stub.findViewById(R.id.image_guide);

                final CardScrollView cardScrollView =
                        (CardScrollView) findViewById(R.id.card_scroll_view);
                cardScrollView.setCardGravity(Gravity.BOTTOM);
                mCardView = (CardFrame) stub.findViewById(R.id.guide_text_container);
                mCardView.setExpansionEnabled(false);
                mCardView.setExpansionDirection(CardFrame.EXPAND_DOWN);
                // A tap toggles between a collapsed card with two lines of text and an expanded
                // card with no line limit.
                mCardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (mCardView.isExpansionEnabled()) {
                            mCardView.setExpansionEnabled(false);
                            mTextGuidance.setMaxLines(2);
                        } else {
                            mCardView.setExpansionEnabled(true);
                            mTextGuidance.setMaxLines(Integer.MAX_VALUE);
                        }
                    }
                });

                // Rendering waits until every view field above has been assigned.
                updateViewInfo(intent);
            }
        });
    }

    @Override
    void updateViewInfo(final Intent intent) {
        super.updateViewInfo(intent);
        final String guideImageFile = intent.getStringExtra("GUIDE_IMAGE_FILE");
        // getIdentifier returns 0 when no drawable has that name, so a missing name and an unknown
        // name both hide the arrow.
        final int resId = guideImageFile == null ? 0
                : getResources().getIdentifier(guideImageFile, "drawable", getPackageName());
        if (mGuideArrowView != null) {
            if (resId > 0) {
                mGuideArrowView.setVisibility(View.VISIBLE);
                mGuideArrowView.setImageResource(resId);
            } else {
                mGuideArrowView.setVisibility(View.GONE);
            }
        }

        final int distToGp = intent.getIntExtra("GUIDE_GP_DISTANCE", 0);

        if (mTextDistance != null) {
            // Once navigation has stopped the distance text is hidden, and no branch in this
            // method makes it visible again.
            if (!isNavigationStopped()) {
                final String distStr = Utils.displayMeter(distToGp, false);
                mTextDistance.setText(distStr);
            } else {
                mTextDistance.setVisibility(View.GONE);
            }
        }

        final String guideText = intent.getStringExtra("GUIDE_TEXT");
        if (mCardView != null && mTextGuidance != null) {
            // With guidance text present, the card is shown and the container gets its saved
            // params back, undoing the centring applied when a text-less update arrived.
            if (!TextUtils.isEmpty(guideText)) {
                mCardView.setVisibility(View.VISIBLE);
                mTextGuidance.setText(guideText);
                if (mGuideImageContainer != null && mGuideImageContainerParams != null) {
                    mGuideImageContainer.setLayoutParams(mGuideImageContainerParams);
                }

                // The landmark image is read as a Parcelable extra and hidden when it is absent.
                final Bitmap landmarkImg =
                        intent.getParcelableExtra("GUIDE_LANDMARK_IMAGE");
                if (mLandmarkView != null) {
                    if (landmarkImg != null) {
                        mLandmarkView.setImageBitmap(landmarkImg);
                        mLandmarkView.setVisibility(View.VISIBLE);
                    } else {
                        mLandmarkView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without guidance text, the card is hidden and the image container is centred
                // vertically with new FrameLayout params.
                mCardView.setVisibility(View.GONE);
                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                mGuideImageContainer.setLayoutParams(params);
            }
        }

        if (mBaseView != null && getResources() != null) {
            // For example, a distance of 35 gives yellow and 20 gives red, and a missing
            // GUIDE_GP_DISTANCE extra reads as 0 and also gives red.
            if (distToGp <= DISTANCE_VERY_NEAR) {
                mBaseView.setBackgroundColor(getResources().getColor(R.color.guide_mode_bg_red));
            } else if (distToGp <= DISTANCE_NEAR) {
                mBaseView.setBackgroundColor(getResources().getColor(R.color.guide_mode_bg_yellow));
            } else {
                mBaseView.setBackgroundColor(getResources().getColor(R.color.guide_mode_bg_blue));
            }
        }
    }
}
