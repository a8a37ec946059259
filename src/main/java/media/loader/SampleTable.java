/*
 * Builds per-sample lookup tables for one track from its sample table boxes. findBox and
 * findChildBox return the first child of a requested type. SampleIndex resolves everything once,
 * at construction: the chunk of every sample from the sample-to-chunk entries, each sample's
 * decode time in microseconds from the time-to-sample entries, and a copy of the sync-sample
 * numbers. Its getters then answer per-sample size, file offset and flags from these arrays and
 * from the size and chunk-offset boxes.
 */
package media.loader;

import environment.MediaEnvironment;
import media.loader.AboutTransportCongestionViewModel.BoxTree;
import media.loader.AboutTransportCongestionViewModel.ChunkOffset64Box;
import media.loader.AboutTransportCongestionViewModel.ChunkOffsetBox;
import media.loader.AboutTransportCongestionViewModel.CompactSampleSizeBox;
import media.loader.AboutTransportCongestionViewModel.ContainerBox;
import media.loader.AboutTransportCongestionViewModel.MediaBox;
import media.loader.AboutTransportCongestionViewModel.SampleSizeBox;
import media.loader.AboutTransportCongestionViewModel.SampleTableBox;
import media.loader.AboutTransportCongestionViewModel.SampleToChunkBox;
import media.loader.AboutTransportCongestionViewModel.SyncSampleBox;
import media.loader.AboutTransportCongestionViewModel.TimeToSampleBox;
import media.loader.AboutTransportCongestionViewModel.TrackBox;

import java.util.Objects;

/**
 * Sample tables of a track in a movie file
 **/
public class SampleTable
{
    public final MediaEnvironment dataSource;

    public int sampleIndexPosition;

    public int chunkIndexPosition;

    public SampleIndex cachedIndex;
    public GradientNoise sampleTable;
    public SampleIndex sampleIndex;
    public TrackBox sampleSizeBox;
    public MediaBox chunkOffsetBox;
    public int timescale;

    public HistoryListItem editList;
    public boolean hasEditList;

    /**
     * Reading positions start at zero and no edit list is assumed.
     */
    public SampleTable(final MediaEnvironment dataSource) {
        sampleIndexPosition = 0;
        chunkIndexPosition = 0;
        hasEditList = false;

        this.dataSource = dataSource;
    }

    /**
     * Returns the first child that is an instance of type, or null if there is none; later matches
     * are ignored.
     */
    public static <T> T findChildBox(final BoxTree.Node trakBox, final Class<T> type) {
        for (final BoxTree.Node box : trakBox.children) {
            if (type.isInstance(box)) {
                return (T) box;
            }
        }
        return null;
    }

    /**
     * Same first-match search over a container's children; SampleIndex uses it for each table box.
     */
    public static <T> T findBox(final ContainerBox box, final Class<T> type) {
        for (final ContainerBox fullBox : box.children) {
            if (type.isInstance(fullBox)) {
                return (T) fullBox;
            }
        }
        return null;
    }

    /**
     * Sample lookup for one track; its arrays are sized by sampleCount and filled in the
     * constructor.
     */
    public static final class SampleIndex {

        public final int sampleCount;
        public final long timescale;
        public final int[] sampleChunks;
        public final SampleToChunkBox sampleToChunk;
        public final SampleSizeBox sampleSizes;
        public final CompactSampleSizeBox compactSampleSizes;
        public final ChunkOffsetBox chunkOffsets32;
        public final ChunkOffset64Box chunkOffsets64;
        public final long[] sampleTimesUs;
        public final long[] syncSamples;

        public final MediaEnvironment scope;

        public SampleIndex(final long timescale, final SampleTableBox stblBox, final MediaEnvironment dataSource) {
            int firstSamplesInChunkCount;
            int currentChunk;
            int totalSamples;
            int sampleIndex;
            int currentSamplesInChunk;

            this.scope = dataSource;

            this.timescale = timescale;
            sampleToChunk = findBox(stblBox, SampleToChunkBox.class);
            sampleSizes = findBox(stblBox, SampleSizeBox.class);
            compactSampleSizes = findBox(stblBox, CompactSampleSizeBox.class);

            final SyncSampleBox syncSampleBox = findBox(stblBox, SyncSampleBox.class);

            chunkOffsets32 = findBox(stblBox, ChunkOffsetBox.class);
            chunkOffsets64 = findBox(stblBox, ChunkOffset64Box.class);

            // The sample count comes from the size box, then from the compact size box, and is
            // otherwise zero, in which case every table is empty.
            if (sampleSizes != null) {
                totalSamples = sampleSizes.sampleCount;
            } else {
                if (compactSampleSizes != null) {
                    totalSamples = compactSampleSizes.sampleSizes.length;
                } else {
                    totalSamples = 0;
                }
            }
            this.sampleCount = totalSamples;
            sampleChunks = new int[totalSamples];

            // Chunk index of each sample
            // サンプルごとのチャンク番号

            firstSamplesInChunkCount = 0;
            currentSamplesInChunk = 0;
            sampleIndex = 0;
            currentChunk = 0;

            // Walks the samples in order, counting down the samples left in the current chunk. At
            // zero, the next entry applies if its 1-based firstChunk is at most currentChunk+2,
            // that is, if it names the next chunk; otherwise the chunk index advances with the
            // last samplesPerChunk. E.g. entries (1,3),(3,2) give chunks 0,0,0,1,1,1,2,2,3,3.
            for (int outterIndex = 0; outterIndex < sampleCount; outterIndex++) {

                if (currentSamplesInChunk <= 0) {
                    // Without a sample-to-chunk box, every sample stays in chunk 0.
                    if (sampleToChunk != null) {
                        if ((sampleToChunk.entries.size() > sampleIndex) && (sampleToChunk.entries.get(sampleIndex).firstChunk <= currentChunk + 2)) {
                            final SampleToChunkBox.Entry firstChunk = sampleToChunk.entries.get(sampleIndex);

                            currentChunk = firstChunk.firstChunk - 1;
                            currentSamplesInChunk = firstChunk.samplesPerChunk;

                            firstSamplesInChunkCount = currentSamplesInChunk;

                            sampleIndex++;
                        } else {
                            currentChunk++;
                            currentSamplesInChunk = firstSamplesInChunkCount;
                        }
                    }
                }

                sampleChunks[outterIndex] = currentChunk;

                currentSamplesInChunk--;
            }

            // Sample times in microseconds
            // サンプル時刻（マイクロ秒）
            final TimeToSampleBox timeToSampleBox = findBox(stblBox, TimeToSampleBox.class);

            sampleTimesUs = new long[sampleCount];

            if (timeToSampleBox != null) {
                long curDtsUs = 0;
                int curStbSample = 0;

                for (final TimeToSampleBox.Entry entry : timeToSampleBox.entries) {

                    for (int j = 0; j < entry.sampleCount && curStbSample < sampleCount; j++) {

                        // Decode time accumulates in timescale units and is converted for each
                        // sample; e.g. timescale 90000 and delta 3000 give 0, 33333, 66666 µs.
                        // Without the box, all times stay 0. Entries past sampleCount are ignored.
                        sampleTimesUs[curStbSample] = 1000000 * curDtsUs / this.timescale;

                        curDtsUs += entry.sampleDelta;
                        curStbSample++;
                    }
                }
            }

            // Keyframe value cache
            // キーフレーム値キャッシュ

            if (syncSampleBox != null) {
                // Sync sample numbers are 1-based, as stored; a null array means every sample is
                // treated as a sync sample.
                final int count = syncSampleBox.entries.size();
                syncSamples = new long[count];
                for (int i = 0; i < count; i++) {
                    syncSamples[i] = syncSampleBox.entries.get(i);
                }
            } else {
                syncSamples = null;
            }
        }

        /**
         * Returns flag value 4 for the last sample, ORed with 1 for a sync sample.
         */
        public final int getSampleFlags(int sample) {
            int isSyncSample = 0;

            int flags = 0;
            if (isLastSample(sample)) {
                flags |= 4;
            }

            if (syncSamples != null) {
                // Finds the last sync entry not above the 1-based number; the sample is a sync
                // sample only if that entry equals the number. The search needs ascending entries.
                // E.g. [1,31,61]: sample 30 (number 31) is a sync sample, while sample 40 (number
                // 41) lands on 31 and is not.
                long sampleNumber = sample + 1;
                final int index;
                final int count = syncSamples.length;

                // Before the first sync entry, or when there are no entries, nothing precedes the
                // number, so index is -1 and the sample is not a sync sample.
                if (count == 0 || (sampleNumber < (syncSamples[0]))) {
                    index = -1;
                } else if ((sampleNumber >= (syncSamples[count - 1]))) {
                    index = count - 1;
                } else {
                    int lowIndex = 0;
                    int highIndex = count;

                    while (true) {
                        // lowIndex <= highIndex - 2
                        int midIndex = (highIndex - lowIndex) / 2 + lowIndex;
                        if ((syncSamples[midIndex]) <= sampleNumber) {
                            if ((sampleNumber < (syncSamples[midIndex + 1]))) {
                                index = midIndex;
                                break;
                            }
                            lowIndex = midIndex;
                        } else {
                            highIndex = midIndex;
                        }
                    }
                }

                isSyncSample = (index >= 0 && (syncSamples[index]) == sampleNumber) ? 1 : 0;
            } else {
                isSyncSample = 1;
            }

            if (isSyncSample != 0) {
                flags |= 1;
            }

            return flags;
        }

        /**
         * indexInChunk is used as a sample index into sampleChunks. The sizes of earlier samples
         * in the same chunk are added to that chunk's file offset, with the 32-bit offset table
         * preferred; e.g. a chunk at 1000 holding samples of 100 and 200 bytes puts the third
         * sample at 1300. Returns -1 when the chunk has no offset entry.
         */
        public final int getSampleOffset(final int indexInChunk) {

            int sampleOffset = 0;

            int chunk = sampleChunks[indexInChunk];

            for (int index = indexInChunk - 1; (index >= 0 && sampleChunks[index] == chunk); index--) {
                sampleOffset += getSampleSize(index);
            }

            if (chunk != -1) {

                if (chunkOffsets32 != null) {
                    if (!(chunkOffsets32.entries.size() > chunk)) {
                        return -1;
                    }
                    return chunkOffsets32.entries.get(chunk) + sampleOffset;
                } else {
                    if (!(chunkOffsets64.entries.size() > chunk)) {
                        return -1;
                    }
                    return chunkOffsets64.entries.get(chunk).intValue() + sampleOffset;
                }
            }

            Objects.requireNonNull(scope);
            return -1;
        }

        /**
         * A nonzero sampleSize in the size box is a constant size for every sample, and zero
         * selects the per-sample array; without that box the compact table is used. Indices past
         * the relevant count give -1.
         */
        public final int getSampleSize(final int inxexInChunk) {
            final SampleSizeBox sampleSizeBox = sampleSizes;
            if (sampleSizeBox != null) {
                if (!(inxexInChunk < sampleSizeBox.sampleCount)) {
                    return -1;
                }
                if (sampleSizeBox.sampleSize == 0) {
                    if (!(inxexInChunk < sampleSizeBox.sampleSizes.length)) {
                        return -1;
                    }
                    return sampleSizeBox.sampleSizes[inxexInChunk];
                } else {
                    return sampleSizeBox.sampleSize;
                }
            } else {
                if (!(inxexInChunk < compactSampleSizes.sampleSizes.length)) {
                    return -1;
                }
                return compactSampleSizes.sampleSizes[inxexInChunk];
            }
        }

        /**
         * True for the final index and beyond; with sampleCount 0, every index counts as last.
         */
        public final boolean isLastSample(final int sampleIndex) {
            return sampleIndex + 1 >= sampleCount;
        }
    }

}
