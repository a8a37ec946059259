/*
 * Family of immutable value events for playback of queued media: a start for a queue item or for a
 * single file data source, and the finish, cancellation or skip of a queue item. Each event wraps
 * one non-null payload that its constructor checks. Two events are equal only when they are the
 * same subtype and hold equal payloads, so receivers can compare or deduplicate them by value.
 * Finished, Cancelled and Skipped carry the same kind of payload and differ only by type.
 */
package navi.guidance;

import app.audio.QueueItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Media playback status
 */
public abstract class MediaPlaybackEvent {

    /**
     * Event for a queue item whose playback has begun; it equals another Started only, never a
     * Finished or other subtype that holds the same item.
     */
    public static final class Started extends MediaPlaybackEvent {

        public final QueueItem playMedia;

        public Started(QueueItem playMedia) {
            // Null is rejected here, so hashCode and toString can use the field without null
            // checks.
            Intrinsics.checkNotNullParameter(playMedia, "playMedia");
            this.playMedia = playMedia;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The test on the exact subtype keeps events of different kinds apart even when they
            // wrap the same QueueItem.
            if (!(other instanceof MediaPlaybackEvent.Started)) {
                return false;
            }
            MediaPlaybackEvent.Started started = (MediaPlaybackEvent.Started) other;
            if (!Intrinsics.areEqual(this.playMedia, started.playMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash follows the single payload, which keeps it consistent with equals comparing
            // only that field.
            return this.playMedia.hashCode();
        }

        @Override
        public String toString() {
            // The text format names the subtype and field, so log lines show which kind of event
            // occurred.
            return "Started(playMedia=" + this.playMedia + ")";
        }
    }

    /**
     * Start event keyed by a file data source instead of a whole queue item, so it compares by
     * that DataSource alone.
     */
    public static final class StartedFile extends MediaPlaybackEvent {

        public final QueueItem.DataSource playMediaFile;

        public StartedFile(QueueItem.DataSource playMediaFile) {
            // Same null rule as the queue item events; the DataSource must be present before the
            // event exists.
            Intrinsics.checkNotNullParameter(playMediaFile, "playMediaFile");
            this.playMediaFile = playMediaFile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaPlaybackEvent.StartedFile)) {
                return false;
            }
            MediaPlaybackEvent.StartedFile startedFile = (MediaPlaybackEvent.StartedFile) other;
            if (!Intrinsics.areEqual(this.playMediaFile, startedFile.playMediaFile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the DataSource hash, in line with equals.
            return this.playMediaFile.hashCode();
        }

        @Override
        public String toString() {
            return "StartedFile(playMediaFile=" + this.playMediaFile + ")";
        }
    }

    /**
     * Event for a queue item whose playback ran to its end.
     */
    public static final class Finished extends MediaPlaybackEvent {

        public final QueueItem playMedia;

        public Finished(QueueItem playMedia) {
            Intrinsics.checkNotNullParameter(playMedia, "playMedia");
            this.playMedia = playMedia;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaPlaybackEvent.Finished)) {
                return false;
            }
            MediaPlaybackEvent.Finished finished = (MediaPlaybackEvent.Finished) other;
            // Equal only to another Finished holding an equal item, so a finish and a cancel of
            // the same item stay distinct.
            if (!Intrinsics.areEqual(this.playMedia, finished.playMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.playMedia.hashCode();
        }

        @Override
        public String toString() {
            return "Finished(playMedia=" + this.playMedia + ")";
        }
    }

    /**
     * Event for a queue item whose playback was stopped before its end; it carries the same
     * payload type as Finished and Skipped.
     */
    public static final class Cancelled extends MediaPlaybackEvent {

        public final QueueItem playMedia;

        public Cancelled(QueueItem playMedia) {
            Intrinsics.checkNotNullParameter(playMedia, "playMedia");
            this.playMedia = playMedia;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaPlaybackEvent.Cancelled)) {
                return false;
            }
            MediaPlaybackEvent.Cancelled cancelled = (MediaPlaybackEvent.Cancelled) other;
            if (!Intrinsics.areEqual(this.playMedia, cancelled.playMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.playMedia.hashCode();
        }

        @Override
        public String toString() {
            return "Cancelled(playMedia=" + this.playMedia + ")";
        }
    }

    /**
     * Event for a queue item that was passed over.
     */
    public static final class Skipped extends MediaPlaybackEvent {

        public final QueueItem playMedia;

        public Skipped(QueueItem playMedia) {
            Intrinsics.checkNotNullParameter(playMedia, "playMedia");
            this.playMedia = playMedia;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaPlaybackEvent.Skipped)) {
                return false;
            }
            MediaPlaybackEvent.Skipped skipped = (MediaPlaybackEvent.Skipped) other;
            if (!Intrinsics.areEqual(this.playMedia, skipped.playMedia)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash uses only the item, so a Skipped and a Cancelled for the same item share a
            // hash, but equals still tells them apart.
            return this.playMedia.hashCode();
        }

        @Override
        public String toString() {
            return "Skipped(playMedia=" + this.playMedia + ")";
        }
    }
}
