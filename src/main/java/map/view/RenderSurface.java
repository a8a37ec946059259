package map.view;

/**
 * Operations a map rendering surface offers for lifecycle, frame rate, visibility and listener
 * detachment.
 */
public interface RenderSurface {

    void detach();

    void onPause();

    void onResume();

    void setFrameRate(int frameRate);

    void setVisibility(int visibility);

    void setZOrderMediaOverlay(boolean on);

    interface RenderListener {
    }

}
