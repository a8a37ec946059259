/*
 * Holds one stream's loading state: the video and audio sample queues, each guarded by its own
 * lock object, the parsed track info, the buffered byte stream, the owning loader and the current
 * load stage.
 */
package media.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bytes.DataReader;

import java.util.ArrayDeque;

public final class StreamState {
	@NonNull
	public ArrayDeque<Track> audioSamples = new ArrayDeque<>();
	@NonNull
	public Object audioLock = new Object();
	@NonNull
	public ArrayDeque<Track> videoSamples = new ArrayDeque<>();
	@NonNull
	public Object videoLock = new Object();
	@Nullable
	public MediaTrack trackInfo;
	//buffered byte stream
	@Nullable
	public DataReader dataBuffer;
	@Nullable
	public FileLoader owner;
	// 1: reading boxes, 2: reading samples, 3: loading stopped
	public int loadState = 1;
	public boolean hasAudio;
}
