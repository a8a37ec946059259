package app.player2;

/**
 * What an AudioPlayer reports to. The player casts it to AudioStreamSink before calling it.
 */
public interface AudioPlayerListener {
}
