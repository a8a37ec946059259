/*
 * Interpolates a double between from and to over duration and reports each value through
 * listener5, which is separate from the inherited gesture listener.
 */
package app.animation;

/**
 * ダブル値のアニメーションを扱うクラス。
 */
public final class DoubleAnimation extends Animation {
    public OnValueChangedListener listener5 = null;

    public double from;
    public double to;

    /**
     * ダブル値変化リスナー。
     */
    public interface OnValueChangedListener {

        /**
         * ダブル値の変化。
         *
         * @param newValue 新しい値
         */
        void onValueChanged(double newValue);
    }

    /**
     * 実数値のアニメーションのためのインスタンスを生成。
     *
     * @param from 開始値
     * @param to   終了値
     */
    public DoubleAnimation(double from, double to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean evaluate(long time) {
        boolean isFinished = false;
        double value;

        // Reaching duration delivers exactly to; with duration 0 this branch is taken on the first
        // tick, so the division below never runs with a zero divisor.
        if (time >= duration) {
            value = to;
            isFinished = true;
        } else {
            if (interpolator != null) {
                double progress = interpolator.convert(time, duration);
                // Example: from 10, to 20 and progress 0.25 give 12.5; without an interpolator the
                // progress is time/duration, a straight line.
                value = from + (to - from) * progress;
            } else {
                value = from + ((to - from) * time) / duration;
            }
        }

        if (listener5 != null) {
            listener5.onValueChanged(value);
        }

        return isFinished;
    }
}
