/*
 * Runs on each clock tick of a MoviePlayer, given the PlaybackSession, and advances playback to
 * the tick's position. It first tops up the video and audio queues to the position plus the stall
 * threshold. It then picks one of three outcomes: completion when a draining queue has passed its
 * last sample, a stall when a queue not at end of stream still has no sample up to the position,
 * or a normal step. The normal step records the timestamp, trims stale video input, posts audio
 * outputs to the sink up to one second ahead, releases due frames from the render buffer and trims
 * the audio queue. It acts only while the player is PLAYING.
 */
package app.player;

import android.media.MediaFormat;
import android.view.View;

import app.player2.AudioPlayer;
import app.player2.AudioStreamSink;
import app.player2.AudioTrackInitTask;
import app.player2.AudioWriteTask;
import app.player2.DecoderController;
import app.player2.SampleQueue;
import androidx.core.util.Consumer;
import codec.EncodedSample;
import media.loader.PlaybackSession;
import media.loader.Track;
import renderer.AudioBuffer;
import renderer.AudioQueue;
import widgets.ScreenshotOverlay;
import widgets.ScreenshotTask;

import java.util.Iterator;

/**
 * Built with the position of one tick; accept casts its argument to PlaybackSession without
 * checking.
 */
public final class ClockUpdateCallback implements Consumer {
    public final MoviePlayer player;

    /**
     * Clock position in microseconds for this tick; every comparison below uses this one value,
     * not a fresh reading.
     */
    public final long positionUs;

    public ClockUpdateCallback(final MoviePlayer player, final long positionUs) {
        this.player = player;
        this.positionUs = positionUs;
    }

    @Override
    public void accept(Object o) {
        final PlaybackSession playbackSession = (PlaybackSession) o;
        final MoviePlayer.State state = player.state;
        if (state == MoviePlayer.State.PLAYING) {
            // fill queue
            player.fillQueues(positionUs + player.stallThresholdUs);
            final SampleQueue videoQueue = player.videoQueue;
            final AudioQueue audioQueue = player.audioQueue;
            final boolean videoEnabled = videoQueue.enabled;
            // Completion is checked before stall: a queue that reached end of stream and whose
            // last sample time is already behind the position ends playback. Video counts only
            // when its queue is enabled, audio always. Example: audio draining with lastTimeUs
            // 9,800,000 at positionUs 9,850,000 gives COMPLETE.
            if ((videoEnabled && videoQueue.draining && positionUs > videoQueue.lastTimeUs)
                    || (audioQueue.draining && positionUs > audioQueue.lastTimeUs)) {
                // The state changes before the clock and renderers stop, so any later tick falls
                // through to the unexpected-state log instead of acting.
                player.state = MoviePlayer.State.COMPLETE;
                player.cancelClock();
                player.videoRenderer.stop(playbackSession);
                player.audioRenderer.stop(playbackSession);
                final ScreenshotOverlay overlay = player.renderClock;
                overlay.handler.post(new ScreenshotTask(overlay, 0));
                player.mainHandler.post(new CreativeType(player));
            } else if ((videoEnabled && !videoQueue.draining && videoQueue.lastTimeUs < positionUs)
                    || (!audioQueue.draining && audioQueue.lastTimeUs < positionUs)) {
                // Stall: even after fillQueues a non-draining queue has nothing up to the
                // position. MoviePlayer.onStallResume can later leave STALL once fillQueues
                // reports both queues full.
                player.state = MoviePlayer.State.STALL;
                player.cancelClock();
                player.videoRenderer.stop(playbackSession);
                player.audioRenderer.stop(playbackSession);
                final ScreenshotOverlay overlay = player.renderClock;
                overlay.handler.post(() -> overlay.loadingView.setVisibility(View.VISIBLE));
                player.mainHandler.post(new AbstractPoiSearchResultFragment(player));
            } else {
                // This timestamp is what MoviePlayer.getPosition reports after dividing by 1000.
                playbackSession.timestamp = positionUs;
                final DecoderController controller = player.videoRenderer;
                // Video input trimming is skipped while the controller is IDLE.
                if (controller.state != DecoderController.State.IDLE) {
                    // Drop input buffers that are already behind the clock.
                    final SampleQueue queue = playbackSession.sampleQueue;
                    final Iterator<Track> inputs = queue.inputBuffers.iterator();
                    int passed = 0;
                    while (inputs.hasNext() && inputs.next().timeUs < positionUs) {
                        passed++;
                    }
                    // Some input buffers are still ahead, so passed - 1 are dropped from the
                    // front, keeping the newest one behind the clock first. Example: times 0,
                    // 40,000, 80,000, 120,000 at position 100,000 give passed 3; two are polled,
                    // leaving 80,000 and 120,000. With passed 0 or 1 nothing is removed.
                    if (passed != queue.inputBuffers.size()) {
                        while (--passed > 0) {
                            queue.inputBuffers.pollFirst();
                        }
                    } else {
                        // Every input buffer is behind the clock, so the pending buffers decide
                        // what to drop.
                        final Iterator<Track> pending = queue.pendingBuffers.iterator();
                        int pendingPassed = 0;
                        while (pending.hasNext() && pending.next().timeUs < positionUs) {
                            pendingPassed++;
                        }
                        // All pending buffers are behind too, or there are none: both deques are
                        // cleared.
                        if (pendingPassed == queue.pendingBuffers.size()) {
                            queue.inputBuffers.clear();
                            queue.pendingBuffers.clear();
                        } else if (pendingPassed == 0) {
                            // No pending buffer is behind, so only the last input buffer is kept.
                            while (queue.inputBuffers.size() > 1) {
                                queue.inputBuffers.pollFirst();
                            }
                        } else {
                            // Some pending buffers are behind: all inputs go, and pendingPassed -
                            // 1 pending buffers are removed, keeping the newest one behind the
                            // clock at the front.
                            queue.inputBuffers.clear();
                            while (--pendingPassed > 0) {
                                queue.pendingBuffers.pollFirst();
                            }
                        }
                    }
                }
                // Audio outputs are pushed only while the controller is PLAYING and the audio
                // player is in state 3 or 4; both become 4.
                if (controller.state == DecoderController.State.PLAYING) {
                    final AudioPlayer audioPlayer = playbackSession.audioPlayer;
                    final int playerState = audioPlayer.state;
                    if (playerState == 3 || playerState == 4) {
                        audioPlayer.state = 4;
                        // Outputs stamped before positionUs + 1,000,000 are sent. Example: at
                        // 5,000,000 anything below 6,000,000 is posted; the first at or past it
                        // stops the loop and stays queued for a later tick.
                        audioPlayer.playUntilUs = positionUs + 1000000L;
                        while (!audioPlayer.outputs.isEmpty()) {
                            final AudioPlayer.Output next = (AudioPlayer.Output) audioPlayer.outputs.peekFirst();
                            // A type 2 output counts as time -1, so it is sent as soon as it
                            // reaches the front; it carries a MediaFormat instead of data.
                            if ((next.type == 2 ? -1L : next.buffer.info.presentationTimeUs) >= audioPlayer.playUntilUs) {
                                break;
                            }
                            final AudioPlayer.Output output = (AudioPlayer.Output) audioPlayer.outputs.pollFirst();
                            if (output.type == 2) {
                                final AudioStreamSink sink = audioPlayer.sink;
                                final MediaFormat format = output.format;
                                // Format and data tasks go to the same sink handler in queue
                                // order, so a track init runs before the writes that follow it.
                                sink.handler.post(new AudioTrackInitTask(sink, format));
                                continue;
                            }
                            final AudioStreamSink sink = audioPlayer.sink;
                            final byte[] bytes = audioPlayer.readBytes(output.buffer);
                            sink.handler.post(new AudioWriteTask(sink, bytes));
                        }
                    }
                }
                final AudioBuffer renderBuffer = playbackSession.renderBuffer;
                if (renderBuffer != null) {
                    final AudioQueue queue = playbackSession.audioQueue;
                    // Computed before frames are handled; when true the render buffer is released
                    // at the end of this tick.
                    final boolean finished = queue.draining && positionUs > queue.lastTimeUs;
                    final int bufferState = renderBuffer.state;
                    // States 3 and 4 both proceed, become 4 and take this tick's position.
                    if (bufferState == 3 || bufferState == 4) {
                        renderBuffer.state = 4;
                        renderBuffer.positionUs = positionUs;
                        if (renderBuffer.hasDueFrame(positionUs)) {
                            // Skip late frames and render the last one that is due.
                            EncodedSample frame;
                            // Each pass takes the front frame and asks hasDueFrame again; while it
                            // still reports true the taken frame is released with false, and the
                            // frame after which it turns false is released with true.
                            while (true) {
                                frame = (EncodedSample) renderBuffer.frames.pollFirst();
                                if (!renderBuffer.hasDueFrame(positionUs)) {
                                    break;
                                }
                                renderBuffer.output.releaseFrame(frame, false);
                            }
                            renderBuffer.output.releaseFrame(frame, true);
                        }
                    }
                    final AudioQueue trimQueue = playbackSession.audioQueue;
                    final long trimUntilUs = trimQueue.trimUntilUs;
                    // Trimming runs once per new trimUntilUs and only after the clock reaches it;
                    // trimmedUntilUs remembers the value already applied. Example: trimUntilUs
                    // 3,000,000 waits at 2,900,000; at 3,010,000 input buffers before 3,000,000
                    // are dropped.
                    if (trimUntilUs != trimQueue.trimmedUntilUs && trimUntilUs <= positionUs) {
                        while (!trimQueue.inputBuffers.isEmpty() && trimQueue.inputBuffers.peekFirst().timeUs < trimQueue.trimUntilUs) {
                            trimQueue.inputBuffers.pollFirst();
                        }
                        trimQueue.trimmedUntilUs = trimQueue.trimUntilUs;
                    }
                    // The field is nulled after release so later ticks skip the render-buffer
                    // block.
                    if (finished) {
                        final AudioBuffer current = playbackSession.renderBuffer;
                        if (current != null) {
                            current.release();
                            playbackSession.renderBuffer = null;
                        }
                    }
                }
            }
        } else {
            // Any state other than PLAYING is only logged; no queue or renderer is touched.
            player.logger.wtf(String.format("onClockUpdate unexpected state: %s", state));
        }
    }

}
