/*
 * Draws a filled, gradient-shaded arch that marks the direction of travel. The arch rises from the
 * bottom-left corner at lineTop to a 30 px wide top at half the view height, centered on
 * curveCenterX, then falls back to the bottom-right corner. The setters only store values, and
 * onSizeChanged resets the center to the right edge.
 */
package com.sysazo.ui.aroundfindar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.sysazo.local.sysazo.R;

/**
 * 進行方向の曲線のView.
 */
public class ArDirectionCurveView extends View {

    /** カーブ中心Ｘ座標. */
    float curveCenterX;

    /** Viewサイズ. */
    float viewWidth, viewHeight;

    /** 下層の表示サイズ. */
    float underPartsHeight;

    public ArDirectionCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArDirectionCurveView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // ViewのＷＨを取得.
        viewWidth = w;
        viewHeight = h;

        // On every size change the center moves to the full width, which is the right edge, until
        // setCurveViewX is called again.
        curveCenterX = w;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        // 下層のすぐ上、進行方向に曲線となるラインを描く.
        float lineTop = viewHeight - underPartsHeight;
        // The gradient runs vertically from lineTop to 150 px below the middle, and CLAMP keeps
        // the end colors past that range. For example, viewHeight 800 with underPartsHeight 100
        // gives a run from y 700 to y 550.
        LinearGradient gradient = new LinearGradient(viewWidth / 2, lineTop,
                viewWidth / 2, viewHeight / 2 + 150, getResources().getColor(
                        R.color.spot_background_green), getResources()
                        .getColor(R.color.ar_curve_green), Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(6f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getResources().getColor(R.color.spot_background_green));
        paint.setShader(gradient);

        // line path.
        Path path = new Path();

        // 始点から左下の端まで.そこから控え線を引き、最終的に右下の端まで繋ぐ.
        path.moveTo(0, lineTop);
        // Both control points sit at 12/13 of lineTop. For example, lineTop 650 puts them at y
        // 600, which keeps the sides steep near the bottom.
        path.cubicTo(0, lineTop, curveCenterX - 15, 12 * lineTop / 13, curveCenterX - 15, viewHeight / 2);

        // 中央の幅.
        path.lineTo(curveCenterX + 15, viewHeight / 2);

        // 頂点から右下の端まで.
        path.cubicTo(curveCenterX + 15, viewHeight / 2, curveCenterX + 15, 12 * lineTop / 13, viewWidth, lineTop);
        // With FILL_AND_STROKE the open path is filled as if closed along lineTop.
        canvas.drawPath(path, paint);
    }

    /**
     * 曲線の向きを変更する.
     * @param x 曲線のＸ座標.
     */
    public void setCurveViewX(float x) {
        // Only the field changes, and this method requests no redraw, so the curve moves on the
        // next onDraw.
        this.curveCenterX = x;
    }

    /**
     * underPartsHeight defaults to 0, which puts lineTop at the bottom of the view.
     */
    public void setUnderPartsHeight(float underHeight) {
        underPartsHeight = underHeight;
    }
}
