/*
 * Camera preview surface that opens the default camera when the surface is created. When the
 * surface changes, it applies the first supported preview size and a 90 degree orientation, then
 * starts the preview. The camera is released when the surface is destroyed or when releaseCamera
 * is called. A CameraErrorListener is told when the camera is ready, when opening fails, and when
 * a runtime error occurs. getCameraViewAngle returns a bounded horizontal view angle.
 */
package com.sysazo.ui.aroundfindar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * カメラ映像表示のSurfaceView.
 */
public final class ArView extends SurfaceView implements Camera.ErrorCallback,
        SurfaceHolder.Callback {
    /** カメラ. */
    private Camera mCamera;

    /** ホルダー. */
    private SurfaceHolder mHolder;

    /** エラーハンドラーのリスナー. */
    private CameraErrorListener mCameraErrorListener;

    public ArView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both constructors register this view for surface callbacks, so the camera lifecycle
        // follows the surface.
        init();
    }

    public ArView(Context context) {
        super(context);

        init();
    }

    /**
     * 初期化.
     */
    private void init() {
        // サーフェースのホルダーを取得.
        mHolder = getHolder();

        // ホルダーにコールバックを設定.
        mHolder.addCallback(this);
    }

    /**
     * カメラの開放。
     */
    public void releaseCamera() {
        // Nothing happens when no camera is held, so a call after surfaceDestroyed or a repeated
        // call has no effect.
        if (mCamera != null) {

            // カメラのプレビューを停止.
            mCamera.stopPreview();

            // カメラのプレビューコールバックを無効にする.
            mCamera.setPreviewCallback(null);

            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * OnCameraErrorListener セットします。
     * @param listener 作成したリスナー
     */
    public void setOnCameraErrorListener(CameraErrorListener listener) {
        // Register the listener before the surface is created, or onCameraReady and
        // onCameraOpenFailed for that surface are not reported.
        mCameraErrorListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable.
            // mCamera then stays null, so the later callbacks skip their work.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            if (mCameraErrorListener != null) {
                mCameraErrorListener.onCameraOpenFailed();
            }
            return;
        }

        mCamera.setErrorCallback(this);

        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // The camera is released before reporting, so a failed attach leaves no open device
            // behind.
            mCamera.release();
            mCamera = null;
            if (mCameraErrorListener != null) {
                mCameraErrorListener.onCameraOpenFailed();
            }
            return;
        }

        // Ready means the display is attached. The preview itself starts only in surfaceChanged.
        if (mCameraErrorListener != null) {
            mCameraErrorListener.onCameraReady();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();

            // プレビューサイズを設定.
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            // Which size this picks depends on the order in which the device lists its sizes.
            Camera.Size size = sizes.get(0);
            parameters.setPreviewSize(size.width, size.height);
            mCamera.setParameters(parameters);

            // 表示向きを回転.
            mCamera.setDisplayOrientation(90);

            mCamera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {

            // カメラのプレビューを停止.
            mCamera.stopPreview();

            // カメラのプレビューコールバックを無効にする.
            mCamera.setPreviewCallback(null);

            mCamera.release();
            mCamera = null;

        }
    }

    /**
     * カメラの水平画角の値を取得します。
     * @return カメラの水平画角
     */
    public float getCameraViewAngle() {
        // With no camera the angle stays 0, which falls into the default below.
        float cameraViewAngle = 0.0f;
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            cameraViewAngle = parameters.getHorizontalViewAngle();
        }
        // For example, a reported 62.0 is returned as is, while 0 or 180 is replaced by 66.4.
        if (cameraViewAngle <= 10.0f || cameraViewAngle >= 180.0f) {
            cameraViewAngle = 66.4f; // 制限値外の場合は、既定の水平画角を設定します.
        }
        return cameraViewAngle;
    }

    @Override
    public void onError(int error, Camera camera) {
        if (mCameraErrorListener != null) {
            mCameraErrorListener.onCameraError();
        }
    }

    /**
     * カメラのエラー発生時のリスナーインターフェース
     */
    public interface CameraErrorListener {
        /**
         * カメラの準備が完了した時のコールバック
         */
        void onCameraReady();

        /**
         * カメラの起動に失敗した時のコールバック
         */
        void onCameraOpenFailed();

        /**
         * カメラでエラーが発生した時のコールバック
         */
        void onCameraError();
    }
}
