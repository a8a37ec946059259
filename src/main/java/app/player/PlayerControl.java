/*
 * Playback contract: prepare, play, pause, restart, release, volume toggle and position queries.
 */
package app.player;

public interface PlayerControl {

    void play();

    void setAudible(boolean audible);

    void release();

    void prepare();

    int getPosition();

    void restart();

    void pause();

    interface PlayerCallback {

    }
}
