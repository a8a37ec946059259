/*
 * Sample table for one track, extended with fields for a video and an audio MediaFormat.
 */
package media.loader;

import android.media.MediaFormat;

import environment.MediaEnvironment;

public final class MediaTrack extends SampleTable {

    public MediaFormat videoFormat;
    public MediaFormat audioFormat;

    public MediaTrack(MediaEnvironment dataSource) {
        super(dataSource);
    }

}
