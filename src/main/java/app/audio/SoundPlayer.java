/*
 * Plays queued QueueItems one data source at a time through a single MediaPlayer, driven by a
 * PlaybackThread. On each pass the thread calls advanceQueue to fill or preempt the current item
 * and startNext to load and start its next source, then waits on its own monitor. onCompletion
 * wakes it, and stopAndClear or onError tears everything down. The cursor fields (current,
 * currentIndex, currentCount), queue, needsNext and lastQueueSize are shared by run, onCompletion
 * and stopAndClear, each inside a block synchronized on the SoundPlayer. Discarded items get
 * onSpeechEnd, and handlers are posted to the callback's libra session as items and sources begin
 * and items end.
 */
package app.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.util.Iterator;
import java.util.LinkedList;

import app.util3.VibrationHelper;

import app.guidance.AudioFocusController;
import app.guidance.CallbackDispatchA;
import app.guidance.DelegateResultHandler;
import app.guidance.LibraSessionHolder;
import app.guidance.LibraStateHolderC;
import app.guidance.ResultHandler;

public final class SoundPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Gates the vibration on each item's first source.
     */
    public boolean hasVibratePermission = false;
    public float volume = 1.0f;
    public AudioAttributes audioAttributes = null;

    /**
     * Volume starts at 1.0 on both channels, and this object receives the completion and error
     * events that drive the queue.
     */
    public SoundPlayer(Context context) {
        this.context = context;
        this.player = new MediaPlayer();
        this.player.setVolume(volume, volume);
        this.player.setOnCompletionListener(this);
        this.player.setOnErrorListener(this);

        Vibrator vibrator = VibrationHelper.vibrator;
        PackageManager pm = context.getPackageManager();
        String vibrate = "android.permission.VIBRATE";
        String pkgName = context.getPackageName();
        // checkPermission returns 0, PackageManager.PERMISSION_GRANTED, when the package holds the
        // permission.
        int i = pm.checkPermission(vibrate, pkgName);
        if (i == 0)
            hasVibratePermission = true;
    }

    public final LinkedList queue = new LinkedList();
    public QueueItem current;
    /**
     * Source now playing. -1 means the item's first source has not started yet, and a value at or
     * past currentCount means the item is exhausted.
     */
    public int currentIndex = -1;
    /**
     * Copied from getSourceCount when an item becomes current, and reset to 0 when it is released.
     */
    public int currentCount = 0;
    public PlaybackThread playbackThread = null;
    /**
     * Queue size when advanceQueue last finished. PlaybackThread reruns advanceQueue only when the
     * size differs or the current item is exhausted.
     */
    public int lastQueueSize = 0;
    /**
     * Set after a new item is chosen, after a source completes, or after a source failed to start,
     * so the next thread pass calls startNext.
     */
    public boolean needsNext = false;

    public final Context context;
    public final MediaPlayer player;
    /**
     * Although typed as PlaybackListener, advanceQueue casts it to AudioFocusController. It
     * requests focus when playback starts from idle and abandons it when the last item ends.
     */
    public PlaybackListener listener = null;

    /**
     * Must run under the SoundPlayer monitor. It fills an idle or exhausted slot from the queue
     * head, then judges every queued item against the current one to interrupt, keep or drop it.
     * It only arms needsNext; loading the source is left to startNext.
     */
    public static void advanceQueue(SoundPlayer player) {
        boolean playItem = false;
        if (player.queue.size() > 0) {
            // Only a start from idle requests focus; replacing an exhausted item keeps the focus
            // already held.
            if (player.current == null) {
                player.current = (QueueItem) player.queue.remove(0);
                playItem = true;
                if (null != player.listener) {
                    ((AudioFocusController) player.listener).requestFocus();
                }
            } else if (player.currentIndex >= player.currentCount) {
                player.releaseCurrent();
                player.current = (QueueItem) player.queue.remove(0);
                playItem = true;
            }
        }

        for (int i = 0; i < player.queue.size(); ++i) {
            // 1 = interrupt the current item, 2 = leave the queued item waiting, 3 = drop the queued item.
            int action;
            QueueItem other = (QueueItem) player.queue.get(i);

            // Rows by current category: 1 yields only to 1 and keeps 2-4 waiting; 2 yields to 1-2
            // and keeps 3-4; 3 or 4 yields to 1-3 and keeps 4; 5 or 6 yields to anything up to its
            // own value. Any category not listed for the row, and any current category outside
            // 1-6, drops the queued item. Example: current 2 with a queued 3 waits, while a queued
            // 1 interrupts.
            int currentPriority = player.current.maxItems;
            int otherPriority = other.maxItems;
            switch (currentPriority - 1) {
                case 0:
                    switch (otherPriority - 1) {
                        case 0:
                            action = 1;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            action = 2;
                            break;
                        default:
                            action = 3;
                    }
                    break;
                case 1:
                    switch (otherPriority - 1) {
                        case 0:
                        case 1:
                            action = 1;
                            break;
                        case 2:
                        case 3:
                            action = 2;
                            break;
                        default:
                            action = 3;
                    }
                    break;
                case 2:
                case 3:
                    switch (otherPriority - 1) {
                        case 0:
                        case 1:
                        case 2:
                            action = 1;
                            break;
                        case 3:
                            action = 2;
                            break;
                        default:
                            action = 3;
                    }
                    break;
                case 4:
                    switch (otherPriority - 1) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            action = 1;
                            break;
                        default:
                            action = 3;
                    }
                    break;
                case 5:
                    switch (otherPriority - 1) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            action = 1;
                            break;
                        default:
                            action = 3;
                    }
                    break;
                default:
                    action = 3;
            }

            // A low-priority item of the same category waits instead of interrupting.
            if (action == 1 && player.current.maxItems == other.maxItems
                    && other.lowPriority) {
                action = 2;
            }

            switch (action) {
                // The interrupted item gets onSpeechEnd and is released, and the queued item
                // becomes current.
                case 1: {
                    if (player.current != null) {
                        AudioFocusController callback = player.current.callback;
                        if (callback != null) {
                            callback.onSpeechEnd(player.current);
                        }
                    }
                    player.releaseCurrent();
                    player.current = other;
                    playItem = true;

                    // Removes the first i+1 entries: the new current item and every item ahead of
                    // it, including ones kept waiting under the old current item. Each of those
                    // except the new current gets onSpeechEnd.
                    for (int j = 0; j <= i; ++j) {
                        QueueItem dequeued = (QueueItem) player.queue.remove(0);
                        if (dequeued == null) {
                            continue;
                        }
                        if (dequeued == other) {
                            continue;
                        }

                        AudioFocusController callback = dequeued.callback;
                        if (callback != null) {
                            callback.onSpeechEnd(dequeued);
                        }
                    }

                    // The loop's ++i turns this into 0, so the whole remaining queue is judged
                    // again against the new current item.
                    i = -1;
                    break;
                }
                case 3: {
                    QueueItem dequeued = (QueueItem) player.queue.remove(i);
                    if (dequeued != null) {
                        AudioFocusController callback = dequeued.callback;
                        if (callback != null) {
                            callback.onSpeechEnd(dequeued);
                        }
                    }

                    // The removal shifts later items down one place, so stepping back keeps the
                    // next item from being skipped.
                    --i;
                    break;
                }
            }
        }

        if (playItem) {
            // A new item was chosen: reset the cursor so startNext begins at source 0, and stop
            // any sound left from the replaced item.
            player.needsNext = true;
            player.currentIndex = -1;
            player.currentCount = player.current.getSourceCount();
            player.stopPlayer();
        } else if (player.currentIndex >= player.currentCount) {
            player.releaseCurrent();
            player.stopPlayer();
            if (null != player.listener) {
                ((AudioFocusController) player.listener).abandonFocus();
            }
        }

        player.lastQueueSize = player.queue.size();
    }

    /**
     * Moves to and starts the next source of current, returning true only when start ran. A
     * failure re-arms needsNext so the thread tries the following index at once. When no sources
     * remain it returns false with needsNext clear, and the next pass sees currentIndex >=
     * currentCount and calls advanceQueue.
     */
    public static boolean startNext(SoundPlayer player) {
        boolean startedPlayback = false;
        player.needsNext = false;

        // currentIndex is -1 only right after advanceQueue set up a new item, so this
        // ResultHandler is posted once per item, before its first source.
        if (-1 == player.currentIndex) {
            QueueItem current = player.current;
            if (current != null) {
                AudioFocusController callback = current.callback;
                if (callback != null) {
                    AudioFocusController.Callback listener = callback.listener;
                    if (listener != null) {
                        LibraSessionHolder.postToLibra(((LibraStateHolderC) listener).libra, new ResultHandler(current));
                    }
                }
            }
        }

        ++player.currentIndex;
        if (player.currentIndex < player.currentCount) {
            QueueItem current = player.current;
            if (current != null) {
                QueueItem.DataSource source = current.getSource(player.currentIndex);

                AudioFocusController callback = current.callback;
                if (source != null && callback != null) {
                    AudioFocusController.Callback listener = callback.listener;
                    if (listener != null) {
                        LibraSessionHolder.postToLibra(((LibraStateHolderC) listener).libra, new DelegateResultHandler(source));
                    }
                }

                // setDataSource needs the MediaPlayer idle, whatever state the previous source
                // left it in.
                player.player.reset();
                if (source == null) {
                    player.skipInvalidItem();
                } else {
                    try {
                        player.player.setDataSource(source.descriptor, source.offset, source.length);
                        player.player.setLooping(false);

                        if (player.audioAttributes != null) {
                            player.player.setAudioAttributes(player.audioAttributes);
                        }
                        // prepare is synchronous, so the playback thread blocks here while holding
                        // the SoundPlayer monitor. Any exception in these calls is handled like a
                        // missing source.
                        player.player.prepare();
                        player.player.start();
                        startedPlayback = true;
                    } catch (Exception e) {
                        player.skipInvalidItem();
                    }
                }

                if (!startedPlayback) {
                    player.needsNext = true;
                } else if (player.hasVibratePermission) {
                    // Vibrates once per item, on its first source, and only when repeatCount is
                    // not the default 1.
                    if (player.currentIndex == 0) {
                        int repeatCount = current.repeatCount;
                        if (1 != repeatCount) {
                            VibrationHelper.vibrate(player.context, repeatCount);
                        }
                    }
                }
            }
        }

        return startedPlayback;
    }

    /**
     * Afterwards currentIndex >= currentCount is false (-1 against 0) until a new item is set up.
     */
    public final void releaseCurrent() {
        if (this.current != null) {
            this.current.release();
            this.current = null;
        }

        this.currentIndex = -1;
        this.currentCount = 0;
    }

    /**
     * After a source fails, checks the following source's skip marker against this constant and,
     * on a match, bumps currentIndex so startNext's increment passes over it. Example: four
     * sources, failure at index 1, matching marker at 2, next attempt plays 3. The base
     * getSkipMarker returns -1, so nothing is skipped without an override. On the last source
     * nothing changes.
     */
    public final void skipInvalidItem() {
        int markerIndex = this.currentIndex;
        if (markerIndex < currentCount - 1) {
            ++markerIndex;
            if (-2097150720 == this.current.getSkipMarker(markerIndex)) {
                ++this.currentIndex;
            }
        }
    }

    /**
     * Stops playback and gives the current and every queued item's callback onSpeechStart. It then
     * empties the queue, releases current and tells the playback thread to exit.
     */
    public final void stopAndClear() {
        synchronized (this) {
            stopPlayer();

            if (null != this.current) {
                AudioFocusController callback = this.current.callback;
                if (null != callback) {
                    callback.onSpeechStart(this.current);
                }
            }

            Iterator iter = this.queue.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }

                QueueItem dequeued = (QueueItem) iter.next();
                if (dequeued == null) {
                    continue;
                }

                AudioFocusController callback = dequeued.callback;
                if (callback != null) {
                    callback.onSpeechStart(dequeued);
                }
            }

            this.queue.clear();
            // With these reset, a thread pass finds no pending work.
            this.lastQueueSize = 0;
            this.needsNext = false;
            this.releaseCurrent();
            if (null != this.playbackThread) {
                synchronized (this.playbackThread) {
                    try {
                        PlaybackThread thread = this.playbackThread;
                        if (null != thread) {
                            synchronized (thread) {
                                // The flag is set and notify sent under the thread's monitor, the
                                // same one run holds when it checks the flag before wait. The
                                // thread either sees the flag and skips waiting, or is already
                                // waiting and gets woken.
                                thread.stopRequested = true;

                                try {
                                    thread.notify();
                                } catch (Exception e) {
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    // Only the reference is dropped; run leaves its loop on its own once it sees
                    // stopRequested.
                    this.playbackThread = null;
                }
            }
        }
    }

    public final void stopPlayer() {
        // Acts only while playing. A player that is prepared but not playing is left alone, and
        // startNext resets it before the next source anyway.
        if (null != this.player && this.player.isPlaying()) {
            this.player.stop();
            this.player.reset();
        }
    }

    public final class PlaybackThread extends Thread {
        public boolean stopRequested = false;

        @Override
        public final void run() {
            // Each pass first works under the SoundPlayer monitor, then under its own. It waits
            // for a notify unless startNext returned false, in which case it loops at once to try
            // the next source or advance the queue.
            while (!stopRequested) {
                boolean loadNext = true;

                synchronized (SoundPlayer.this) {
                    if (SoundPlayer.this.queue.size() != SoundPlayer.this.lastQueueSize
                            || SoundPlayer.this.currentIndex >= SoundPlayer.this.currentCount) {
                        SoundPlayer.advanceQueue(SoundPlayer.this);
                    }

                    if (SoundPlayer.this.needsNext) {
                        loadNext = SoundPlayer.startNext(SoundPlayer.this);
                    }
                }

                synchronized (this) {
                    if (loadNext && !stopRequested) {
                        try {
                            // Untimed wait, ended by a notify such as those in onCompletion and
                            // stopAndClear.
                            wait();
                        } catch (Exception e) {
                            // The loop still continues after this until stopRequested is set.
                            playbackThread = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares no methods; advanceQueue casts the listener to AudioFocusController to use it.
     */
    public static interface PlaybackListener {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Always arms needsNext. After the item's last source, index >= count - 1, it posts
        // CallbackDispatchA and releases the item, but only when the item has a callback. In that
        // case the thread's startNext finds current null and returns false, and the following pass
        // calls advanceQueue. That pass picks the next item, or abandons focus if the queue is
        // empty.
        synchronized (this) {
            this.needsNext = true;
            if (this.currentIndex >= this.currentCount - 1) {
                QueueItem current = this.current;
                if (current != null) {
                    AudioFocusController callback = current.callback;
                    if (callback != null) {
                        AudioFocusController.Callback listener = callback.listener;
                        if (listener != null) {
                            LibraSessionHolder.postToLibra(((LibraStateHolderC) listener).libra, new CallbackDispatchA(current));
                        }
                        this.releaseCurrent();
                    }
                }
            }

            if (null != this.playbackThread) {
                // Lock order matches stopAndClear: player monitor first, then the thread's; run
                // never holds both at once.
                synchronized (this.playbackThread) {
                    try {
                        PlaybackThread thread = this.playbackThread;
                        if (null != thread) {
                            thread.notify();
                        }
                    } catch (Exception e) {
                        this.stopAndClear();
                    }
                }
            }
        }
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        this.stopAndClear();
        return true;
    }
}
