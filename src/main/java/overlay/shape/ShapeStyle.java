package overlay.shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * 図形を描画するための interface
 */
public interface ShapeStyle {

    /**
     * 図形を描画
     *
     * @param canvas 図形が描画されるキャンバス
     * @param point 図形を描画する場所
     * @param scale 描画するものサイズの倍率
     * @param paint 図形の描画に使う Paint
     */
    void draw(Canvas canvas, PointF point, float scale, Paint paint);

    /**
     * アニメーションの時間を取得
     *
     * @return アニメーションの時間
     */
    long getDuration();

    /**
     * アニメーションの補完方法を取得
     *
     * @return アニメーションの補完方法
     */
    TimeInterpolator getInterpolator();
}
