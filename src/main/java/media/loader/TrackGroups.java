/*
 * Holds the video and audio track lists exactly as passed in, keeping references to the caller's
 * list objects.
 */
package media.loader;

import android.support.annotation.NonNull;

import java.util.List;

public final class TrackGroups {

    @NonNull
    public List<Track> videoTracks;
    @NonNull
    public List<Track> audioTracks;

    public TrackGroups(List<Track> videoTracks, List<Track> audioTracks) {
        this.videoTracks = videoTracks;
        this.audioTracks = audioTracks;
    }

}
