package app.map.overlay2;

/**
 * ズームレベルを受け取るコールバック
 */
public interface ZoomListener {

    /**
     * ズームレベルのセットする。
     *
     * @param zoomLevel ズームレベル
     */
    void setZoomLevel(float zoomLevel);
}
