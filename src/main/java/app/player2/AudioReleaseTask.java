/*
 * Shuts down an AudioPlayer's output on its worker thread. It settles the state, stops and
 * releases the track, then quits the thread and clears both the thread and the handler.
 */
package app.player2;

import android.support.annotation.NonNull;


public final class AudioReleaseTask implements Runnable {

    @NonNull
    public final AudioPlayer player;

    public AudioReleaseTask(@NonNull final AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // the switch runs on the zero-based index of the state
        switch (player.state - 1) {
            // A ready player has nothing to release, and a stopped one was already released. A
            // failed player becomes stopped: state 3 gives index 2 and ends at 4.
            case 0:
                return;
            case 1:
                player.state = AudioPlayer.STATE_READY;
                break;
            case 2:
                player.state = AudioPlayer.STATE_STOPPED;
                break;
            case 3:
                return;
            default:
                break;
        }
        AudioPlayer.stopTrack(player);
        if (player.thread == null) {
            return;
        }
        player.thread.quit();
        player.thread = null;
        player.handler = null;
    }
}
