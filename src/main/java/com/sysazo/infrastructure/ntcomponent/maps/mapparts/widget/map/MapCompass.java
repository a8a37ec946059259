/*
 * A compass made of a tappable base button and a needle image; the needle turns with the map
 * heading and the whole widget tilts with the map. onFinishInflate looks up both children, and the
 * other methods rely on that lookup having run. setDirection and setTilt each apply a zero-length
 * animation from the last stored value to the new one, keep the end state with setFillAfter and
 * store the new value. Both calls are ignored while the widget is not visible, and setVisibility
 * clears the widget's own animation.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.sysazo.local.sysazo.R;

import com.sysazo.maps.mapparts.animation.TiltAnimation;

public final class MapCompass extends FrameLayout {

    protected ImageButton baseButton;
    protected ImageView needleView;
    protected float currentDirection = 0f;
    protected float currentTilt = 0f;

    public MapCompass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        baseButton = (ImageButton) findViewById(R.id.map_compass_base);
        needleView = (ImageView) findViewById(R.id.map_compass_needle);
    }

    /**
     * コンパスベースボタンの有効化設定
     *
     * @param enable 有効ならtrue、そうでないならfalseを指定
     */
    public void setBaseEnable(boolean enable) {
        baseButton.setEnabled(enable);
    }

    /**
     * コンパスベースを押した時のリスナ設定
     *
     * @param listener リスナ
     */
    public void setCompassClickListener(OnClickListener listener) {
        baseButton.setOnClickListener(listener);
    }

    /**
     * 方角針の更新
     *
     * @param direction 方角
     */
    public void setDirection(float direction) {
        if (this.getVisibility() != View.VISIBLE) {
            return;
        }

        // The needle turns against the map direction: a heading of 90 degrees gives -90, turning
        // the needle 90 degrees counterclockwise about its centre.
        float newDirection = -direction;
        RotateAnimation ra = new RotateAnimation(
                currentDirection, newDirection,
                needleView.getWidth() / 2, needleView.getHeight() / 2
        );
        // Zero duration with fill-after makes the rotation take effect at once and stay, rather
        // than snap back when the animation ends.
        ra.setDuration(0);
        ra.setFillAfter(true);
        needleView.startAnimation(ra);

        // Stored so that the next call rotates from this angle.
        currentDirection = newDirection;
    }

    /**
     * アニメーションの更新
     *
     * @param tilt 角度
     */
    public void setTilt(float tilt) {
        if (this.getVisibility() != View.VISIBLE) {
            return;
        }

        TiltAnimation ta = new TiltAnimation(
                currentTilt, tilt,
                this.getWidth() / 2, this.getHeight() / 2,
                0
        );
        ta.setDuration(0);
        ta.setFillAfter(true);
        this.startAnimation(ta);

        // Stored so that the next tilt starts from this value.
        currentTilt = tilt;
    }

    /**
     * MapCompassの表示位置を設定します。
     *
     * @param margin 表示位置
     */
    public void setTopMargin(int margin) {
        // Requires the parent to supply MarginLayoutParams; setting the params again makes the new
        // margin take effect in the next layout.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.topMargin = margin;
        setLayoutParams(params);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clears only this view's own animation, the tilt; the needle rotation is on needleView
        // and remains. currentTilt keeps its value, so the next setTilt starts from the stored
        // tilt.
        this.clearAnimation();
    }
}
