/*
 * Callback that receives a single float value each time onProgress is invoked.
 */
package playback;

public interface ProgressListener {

    void onProgress(float pressure);
}
