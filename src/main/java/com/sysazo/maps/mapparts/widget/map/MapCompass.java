/*
 * Builds a compass from a base button and a needle image, both looked up once inflation finishes.
 * setDirection rotates only the needle, while setTilt tilts the whole widget. Both use zero-length
 * animations that keep their end state, and each stores the value it reached so the next animation
 * starts from it. Updates are applied only while the widget is visible, and any change of
 * visibility clears the widget's own animation.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.sysazo.local.sysazo.R;
import com.sysazo.maps.mapparts.animation.TiltAnimation;

/**
 * コンパス部品.
 */
public final class MapCompass extends FrameLayout {

    /** コンパスの矢印の画像. */
    protected ImageView needleView;

    /** コンパスの土台ボタン. */
    protected ImageButton baseButton;

    /** 角度. */
    protected float direction = 0;

    /** 傾き. */
    protected float tilt = 0;

    public MapCompass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups run only after inflation, so baseButton and needleView stay null until
        // then; setBaseEnable, setCompassClickListener and setDirection need inflation to have
        // finished.
        baseButton = (ImageButton) findViewById(R.id.map_compass_base);
        needleView = (ImageView) findViewById(R.id.map_compass_needle);
    }

    @Override
    public void setVisibility(int visibility) {
        // clearAnimation acts on this view and not on the needle, so it drops the tilt shown on
        // screen but leaves the stored tilt value as it was.
        super.setVisibility(visibility);

        // 表示状態を変えたらアニメーションを止める.
        clearAnimation();
    }

    public void setBaseEnable(boolean enable) {
        baseButton.setEnabled(enable);
    }

    /**
     * コンパスがクリックされた時の処理を設定する.
     *
     * @param listener コンパスがクリックされた時の処理
     */
    public void setCompassClickListener(View.OnClickListener listener) {
        baseButton.setOnClickListener(listener);
    }

    /**
     * コンパスの角度をアニメーション付きでセットする.
     *
     * @param direction 角度
     */
    public void setDirection(float direction) {
        // 表示中のみアニメーションさせる.
        if (getVisibility() == View.VISIBLE) {
            // The needle turns about its own centre from the stored angle to the negated input;
            // for example, a stored 0 and an input of 90 turn it from 0 to -90 and store -90, so
            // the next call starts at -90.
            final RotateAnimation animation = new RotateAnimation(this.direction, -direction, needleView.getWidth() / 2, needleView.getHeight() / 2);
            // A duration of zero with fill-after makes the needle jump straight to the new angle
            // and hold it once the animation ends.
            animation.setDuration(0);
            animation.setFillAfter(true);
            needleView.startAnimation(animation);
            // Calls made while the widget is hidden are dropped, so the stored angle is still the
            // last one shown.
            this.direction = -direction;
        }
    }

    /**
     * コンパス部品全体の傾きをアニメーション付きでセットする.
     *
     * @param tilt 傾き
     */
    public void setTilt(float tilt) {
        // 表示中のみアニメーションさせる.
        if (getVisibility() == View.VISIBLE) {
            // The tilt pivots on the centre of the whole compass and runs from the last stored
            // tilt to the new one.
            final TiltAnimation animation = new TiltAnimation(this.tilt, tilt, getWidth() / 2, getHeight() / 2, 0);
            animation.setDuration(0);
            animation.setFillAfter(true);
            startAnimation(animation);
            this.tilt = tilt;
        }
    }

    public void setTopMargin(int topMargin) {
        // The cast needs the parent to give this view margin layout params; passing them back
        // through setLayoutParams makes the new margin take effect on the next layout.
        final MarginLayoutParams layoutParams = (MarginLayoutParams) this.getLayoutParams();
        layoutParams.topMargin = topMargin;
        this.setLayoutParams(layoutParams);
    }
}
