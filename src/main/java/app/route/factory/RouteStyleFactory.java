/*
 * Builds configured angle and location animations from an InterpolatorSpec. Each factory method
 * creates the animation, copies the spec's duration, asks the spec for a new interpolator, stores
 * the caller's listener in the animation's typed listener field and clears its generic listener
 * field.
 */
package app.route.factory;

import com.sysazo.components.common.location.NTGeoLocation;

import app.animation.DoubleAnimation;
import app.animation.InterpolatorSpec;
import app.animation.LocationAnimation;

/**
 * アニメーション作成クラス
 */
public final class RouteStyleFactory {
    /**
     * 角度アニメーション作成（最短の回転方向に正規化）
     */
    public static DoubleAnimation createNormalizedArcStyle(float initial, float target, InterpolatorSpec style, DoubleAnimation.OnValueChangedListener listener) {
        // Brings both angles into [0, 360); Java's % keeps the sign, so -30 first becomes -30 and
        // then 330.
        initial %= 360f;
        if (initial < 0) {
            initial += 360f;
        }
        target %= 360f;
        if (target < 0) {
            target += 360f;
        }

        // Shifts the target by a full turn when the gap is 180 or more, so the animation takes the
        // short way: initial 350 and target 10 differ by 340, so target becomes 370 and the turn
        // is 20 degrees. A gap of exactly 180 is also shifted, so 0 to 180 animates 0 to -180.
        if (Math.abs(initial - target) >= 180) {
            if (initial > target) {
                target += 360f;
            } else if (initial < target) {
                target -= 360f;
            }
        }
        DoubleAnimation arc = new DoubleAnimation(initial, target);
        arc.setDuration(style.duration);
        arc.interpolator = style.createInterpolator();
        arc.listener5 = listener;
        arc.listener = null;
        return arc;
    }

    /**
     * ラインアニメーション作成
     */
    public static LocationAnimation createLineStyle(NTGeoLocation from, NTGeoLocation to, InterpolatorSpec style, LocationAnimation.OnLocationChangedListener listener) {
        LocationAnimation anim = new LocationAnimation(from, to);
        anim.setDuration(style.duration);
        anim.interpolator = style.createInterpolator();
        anim.listener3 = listener;
        anim.listener = null;
        return anim;
    }

    /**
     * 角度アニメーション作成
     */
    public static DoubleAnimation createArcStyle(float initial, float target, InterpolatorSpec style, DoubleAnimation.OnValueChangedListener listener) {
        DoubleAnimation arc = new DoubleAnimation(initial, target);
        arc.setDuration(style.duration);
        arc.interpolator = style.createInterpolator();
        arc.listener5 = listener;
        arc.listener = null;
        return arc;
    }
}
