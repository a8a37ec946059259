/*
 * Text-to-speech variant of the guide queue item: its sources hold NTTtsParameter objects, and
 * getSource writes TtsSynthesizer's cached audio for one parameter to a private temporary file for
 * the player. applyRouteSpots can rewrite phrase lists first, inserting destination and via-spot
 * names and localizing phrases for speechMode. createTtsGuides applies the parent's guideFlags
 * filtering to keys and text phrases alike, then builds one item per phrase. Each item uses its
 * online phrases only when all are cached; otherwise it uses offline phrases with their location
 * cleared. Every instance uses the same temp file name, and release deletes that file.
 */
package com.sysazo.components.navi.navigation;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.components.texttospeech.TtsSynthesizer;

import app.audio.QueueItem;
import guidance2.VoiceEvent;
import app.util3.AppUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NTPlayMediaGuideTts extends NTPlayMediaGuide {
    public static final int DEFAULT_SPEAKER = 0;

    /**
     * Exact string comparison against a fixed phrase; a null phrase returns false.
     */
    public static boolean isDestinationPhrase(String phrase) {
        return TextUtils.equals("\u76ee\u7684\u5730\u4ed8\u8fd1\u3067\u3059\u3002", phrase);
    }

    /**
     * Separate from NTPlayMediaGuide.PhraseData; its package-visible fields are read and
     * overwritten directly by createTtsGuides and applyRouteSpots.
     */
    public static class PhraseData {
        int priority;

        int vibPattern;

        int[] phraseTypes;

        int[] keys;

        NTTtsPhraseData[] onlineTtsPhraseData;

        NTTtsPhraseData[] offlineTtsPhraseData;

        public PhraseData(int priority, int vibPattern, int[] phraseTypes, int[] keys,
                         NTTtsPhraseData[] onlineTtsPhraseData,
                         NTTtsPhraseData[] offlineTtsPhraseData) {
            this.priority = priority;
            this.vibPattern = vibPattern;
            this.phraseTypes = phraseTypes;
            this.keys = keys;
            this.onlineTtsPhraseData = onlineTtsPhraseData;
            this.offlineTtsPhraseData = offlineTtsPhraseData;
        }

        public int[] getKeys() {
            return keys;
        }

        public NTTtsPhraseData[] getOfflineTtsPhraseData() {
            return offlineTtsPhraseData;
        }

        public NTTtsPhraseData[] getOnlineTtsPhraseData() {
            return onlineTtsPhraseData;
        }

        public int[] getPhraseTypes() {
            return phraseTypes;
        }

        public int getPriority() {
            return priority;
        }

        public int getVibPattern() {
            return vibPattern;
        }
    }

    /**
     * Used to write, locate and delete the temporary audio file in app-private storage.
     */
    public final Context context;

    /**
     * Set on each parameter in getSource, with DEFAULT_SPEAKER tried when the cache has nothing
     * for it.
     */
    public int speaker;

    /**
     * Stream on the temporary file, kept open while the player reads its descriptor; deleteTmpFile
     * or a failed getSource closes it.
     */
    public FileInputStream ttsStream;

    public NTPlayMediaGuideTts(Context context, PhraseData phraseData, int speaker) {
        this.context = context;
        // Uses the same mappings as the parent constructor; the implicit no-argument super call
        // leaves mediaLoader null.
        this.priority = 1;
        this.maxItems = NTPlayMediaGuide.convertPriority(phraseData.getPriority());
        this.repeatCount = NTPlayMediaGuide.convertVibPattern(phraseData.getVibPattern());
        this.speaker = speaker;

        List<NTTtsParameter> ttsParameters;
        final NTTtsPhraseData[] onlineTtsPhraseData = phraseData.getOnlineTtsPhraseData();
        if (onlineTtsPhraseData != null && onlineTtsPhraseData.length != 0) {
            ttsParameters = new ArrayList<NTTtsParameter>();
            final TtsSynthesizer synthesizer = TtsSynthesizer.INSTANCE;
            for (NTTtsPhraseData ntTtsPhraseData : onlineTtsPhraseData) {
                final NTTtsParameter parameter = toParameter(ntTtsPhraseData);
                // All or nothing: one uncached online phrase empties the list, so the offline set
                // is used instead. Example: with three online phrases and the second uncached,
                // none are added.
                if (!synthesizer.isCached(parameter, false)) {
                    ttsParameters.clear();
                    break;
                }
                ttsParameters.add(parameter);
            }
        } else {
            ttsParameters = Collections.emptyList();
        }
        sources.addAll(ttsParameters);

        // Also reached when there was no online data; if the offline data is empty too, sources
        // stays empty and createTtsGuides discards the item.
        if (sources.isEmpty()) {
            final NTTtsPhraseData[] offlineTtsPhraseData = phraseData.getOfflineTtsPhraseData();
            if (offlineTtsPhraseData == null || offlineTtsPhraseData.length == 0) {
                ttsParameters = Collections.emptyList();
            } else {
                ttsParameters = new ArrayList<NTTtsParameter>();
                for (NTTtsPhraseData ntTtsPhraseData : offlineTtsPhraseData) {
                    final NTTtsParameter parameter = toParameter(ntTtsPhraseData);
                    // Offline parameters are built with their location set to null.
                    parameter.setLocationWGS(null);
                    ttsParameters.add(parameter);
                }
            }
            sources.addAll(ttsParameters);
        }
    }

    public static ArrayList<QueueItem> createTtsGuides(Context context, PhraseData[] phraseDatas,
            int speaker) {
        if (phraseDatas == null || phraseDatas.length == 0 || phraseDatas.length == 0) {
            return null;
        }
        List<PhraseData> phraseDataList = new ArrayList<PhraseData>();
        // Uses the same ordered, exclusive branches as NTPlayMediaGuide.createGuides, but here the
        // matching text phrases are also removed from both the online and offline lists.
        final int flags = NTPlayMediaGuide.guideFlags;
        for (PhraseData data : phraseDatas) {
            if ((flags & 1) != 0
                    && NTPlayMediaGuide.containsKey(data.keys, VoiceEvent.START.codes[0])) {
                // 開始案内は追加しない
            } else if ((flags & 2) != 0
                    && NTPlayMediaGuide.containsAll(data.keys, VoiceEvent.ARRIVAL.codes)) {
                data.keys = NTPlayMediaGuide.removeKeys(data.keys, -2113927936, -2113927935);
                // removePhrases reads length, so both phrase arrays must be non-null at this
                // point.
                data.offlineTtsPhraseData = NTPlayMediaGuideTts.removePhrases(data.offlineTtsPhraseData,
                        "\u97f3\u58f0\u6848\u5185\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002",
                        "\u304a\u75b2\u308c\u69d8\u3067\u3057\u305f\u3002");
                data.onlineTtsPhraseData = NTPlayMediaGuideTts.removePhrases(data.onlineTtsPhraseData,
                        "\u97f3\u58f0\u6848\u5185\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002",
                        "\u304a\u75b2\u308c\u69d8\u3067\u3057\u305f\u3002");
                phraseDataList.add(data);
            } else if ((flags & 4) != 0
                    && Arrays.equals(data.keys, VoiceEvent.ARRIVAL_INDOOR.codes)) {
                data.keys = NTPlayMediaGuide.removeKeys(data.keys, -2113927168);
                data.offlineTtsPhraseData = NTPlayMediaGuideTts.removePhrases(data.offlineTtsPhraseData,
                        "\u97f3\u58f0\u6848\u5185\u3092\u4e2d\u65ad\u3057\u307e\u3059\u3002");
                data.onlineTtsPhraseData = NTPlayMediaGuideTts.removePhrases(data.onlineTtsPhraseData,
                        "\u97f3\u58f0\u6848\u5185\u3092\u4e2d\u65ad\u3057\u307e\u3059\u3002");
                phraseDataList.add(data);
            } else {
                phraseDataList.add(data);
            }
        }

        phraseDatas = phraseDataList.isEmpty() ? null
                : phraseDataList.toArray(new PhraseData[phraseDataList.size()]);

        if (phraseDatas == null || phraseDatas.length == 0) {
            return null;
        }

        final ArrayList<QueueItem> ttsGuides = new ArrayList<QueueItem>();
        for (PhraseData phraseData : phraseDatas) {
            if (phraseData != null) {
                final NTPlayMediaGuideTts ttsGuide = new NTPlayMediaGuideTts(context, phraseData,
                        speaker);
                // Drops an item whose online and offline lists both came out empty; unlike the
                // parent, an empty result list becomes null.
                if (ttsGuide.getSourceCount() > 0) {
                    ttsGuides.add(ttsGuide);
                }
            }
        }
        return ttsGuides.isEmpty() ? null : ttsGuides;
    }

    public static NTTtsParameter toParameter(NTTtsPhraseData phraseData) {
        // Integer.MIN_VALUE marks an unset field: type falls back to 0, and volume, speed, pitch
        // and depth keep the NTTtsParameter defaults.
        final NTTtsParameter parameter = new NTTtsParameter(
                phraseData.getType() == Integer.MIN_VALUE ? 0
                        : phraseData.getType(),
                phraseData.getPhrase(), phraseData.getLocation());
        if (phraseData.getVolume() != Integer.MIN_VALUE) {
            parameter.setVolume(phraseData.getVolume());
        }
        if (phraseData.getSpeed() != Integer.MIN_VALUE) {
            parameter.setSpeed(phraseData.getSpeed());
        }
        if (phraseData.getPitch() != Integer.MIN_VALUE) {
            parameter.setPitch(phraseData.getPitch());
        }
        if (phraseData.getDepth() != Integer.MIN_VALUE) {
            parameter.setDepth(phraseData.getDepth());
        }
        if (phraseData.isCacheInvalidation()) {
            parameter.setCacheInvalidation(true);
        }
        // getAdvertiser must return non-null; an empty string leaves the advertiser unset.
        if (!phraseData.getAdvertiser().isEmpty()) {
            parameter.setAdvertiser(phraseData.getAdvertiser());
        }
        return parameter;
    }

    public static NTTtsPhraseData[] removePhrases(NTTtsPhraseData[] phraseData,
            String... phrases) {
        // Returns the input array itself when either side is empty, otherwise a new array. Every
        // entry equal to a listed string is removed, unlike removeKeys, which removes one
        // occurrence per key.
        if (phraseData.length == 0 || phrases.length == 0) {
            return phraseData;
        }
        final ArrayList<NTTtsPhraseData> demand = new ArrayList<NTTtsPhraseData>();
        final List<String> list = Arrays.asList(phrases);
        for (NTTtsPhraseData data : phraseData) {
            if (!list.contains(data.getPhrase())) {
                demand.add(data);
            }
        }
        return demand.toArray(new NTTtsPhraseData[demand.size()]);
    }

    public static NTTtsPhraseData localizePhrase(NTTtsPhraseData phraseData) {
        // Only the destination phrase is replaced, and only when speechMode is not 1; the text
        // comes from SpeechDestination.phraseOf.
        if (speechMode == 1) return phraseData;
        if (!isDestinationPhrase(phraseData.getPhrase())) return phraseData;
        return new NTTtsPhraseData(SpeechDestination.phraseOf(speechMode));
    }

    public static NTTtsPhraseData createSpotPhrase(NTTtsPhraseData phraseData, RouteSpotRequest spotRequest,
            NTDatum requestDatum) {
        // With no source name the phrase is returned unchanged, so an unnamed spot keeps the
        // generic text.
        String sourceName = spotRequest == null ? null : spotRequest.sourceName;
        if (TextUtils.isEmpty(sourceName)) return phraseData;

        // The new phrase is the source name followed by a fixed suffix.
        String newPhrase = sourceName + "\u4ed8\u8fd1\u3067\u3059\u3002";

        int latitude = 0;
        int longitude = 0;
        // A location is attached only when SpeechDestination.codeOf(newPhrase) is 0 and the first spot has a
        // location. Otherwise latitude and longitude stay 0.
        if (SpeechDestination.codeOf(newPhrase) == 0) {
            NTRouteSpotLocation firstSpot = spotRequest == null ? null : spotRequest.getFirstSpot();
            NTGeoLocation location = firstSpot == null ? null : firstSpot.getLocation();
            if (location != null && location.existValue()) {
                latitude = location.getLatitudeMillSec();
                longitude = location.getLongitudeMillSec();
            }
        }

        return new NTTtsPhraseData(newPhrase, latitude, longitude, requestDatum);
    }

    public static PhraseData[] applyRouteSpots(PhraseData[] phraseDatas,
            NTRouteSection matchedSection, NTDatum requestDatum, NTGuidanceRouteMatchResult guidanceMatchResult) {
        if (phraseDatas == null || phraseDatas.length == 0) {
            return phraseDatas;
        }

        // Starts at the guidance result's sub-route index and is shared across every PhraseData in
        // the array. Without a result it stays -1, getNextViaIndex then returns -1 for every via
        // phrase, and those phrases keep their generic text.
        int viaSpotIndex = -1;
        if (guidanceMatchResult != null) {
            viaSpotIndex = guidanceMatchResult.getSubRouteIndex();
        }

        ArrayList<PhraseData> newPhraseDatas = new ArrayList<PhraseData>(phraseDatas.length);
        for (PhraseData src : phraseDatas) {
            // 地点名を含むフレーズへ置換
            ArrayList<NTTtsPhraseData> newPhraseArray = new ArrayList<NTTtsPhraseData>();
            // 直前に置換した地点を説明フレーズでも使う
            RouteSpotRequest spot = null;
            // onlineTtsPhraseData must be non-null. spot is reset for each PhraseData, so a
            // description placeholder sees only a spot matched earlier in the same list.
            for (NTTtsPhraseData item : src.onlineTtsPhraseData) {
                String phrase = item.getPhrase();
                if (isDestinationPhrase(phrase)) {
                    spot = matchedSection == null ? null : matchedSection.getDestinationSpot();
                    item = createSpotPhrase(item, spot, requestDatum);
                    item = localizePhrase(item);
                    newPhraseArray.add(item);
                } else if (TextUtils.equals("\u7d4c\u7531\u5730\u4ed8\u8fd1\u3067\u3059\u3002", phrase)) {
                    // Each via phrase takes the next enabled via spot and advances past it.
                    // Example: with start index 1, spot 1 disabled and spot 2 enabled, the first
                    // via phrase uses spot 2 and sets the index to 3 for the next one.
                    int nextViaIndex = getNextViaIndex(matchedSection, viaSpotIndex);
                    viaSpotIndex = nextViaIndex >= 0 ? nextViaIndex + 1 : viaSpotIndex;

                    spot = (matchedSection != null && nextViaIndex != -1) ? matchedSection.getViaSpotList().get(nextViaIndex) : null;
                    item = createSpotPhrase(item, spot, requestDatum);
                    item = localizePhrase(item);
                    newPhraseArray.add(item);
                } else if (TextUtils.equals("%spot_description_phrase%", phrase)) {
                    // The placeholder is dropped when no earlier spot in this list has a
                    // destination name. Otherwise it becomes that name, with a fixed end character
                    // appended only when it is absent.
                    String destinationName = spot == null ? null : spot.destinationName;
                    if (!TextUtils.isEmpty(destinationName)) {
                        int latitude = 0;
                        int longitude = 0;
                        NTRouteSpotLocation firstSpot = spot.getFirstSpot();
                        if (firstSpot != null) {
                            // Unlike createSpotPhrase, the first spot's coordinates are taken
                            // directly, with no existValue check.
                            latitude = firstSpot.getLatitudeMillSec();
                            longitude = firstSpot.getLongitudeMillSec();
                        }
                        if (destinationName.endsWith("\u3002")) {
                            item = new NTTtsPhraseData(destinationName, latitude, longitude, requestDatum);
                        } else {
                            item = new NTTtsPhraseData(destinationName + "\u3002", latitude, longitude, requestDatum);
                        }
                        newPhraseArray.add(item);
                    }
                } else {
                    newPhraseArray.add(item);
                }
            }

            // Offline phrases are only localized and get no spot substitution; the new PhraseData
            // shares the phraseTypes and keys arrays with the source.
            NTTtsPhraseData[] newOfflineTtsPhraseData = new NTTtsPhraseData[src.offlineTtsPhraseData.length];
            for (int i = 0; i < src.offlineTtsPhraseData.length; ++i) {
                newOfflineTtsPhraseData[i] = localizePhrase(src.offlineTtsPhraseData[i]);
            }
            PhraseData newPhraseData = new PhraseData(src.priority, src.vibPattern, src.phraseTypes, src.keys,
                    newPhraseArray.toArray(new NTTtsPhraseData[newPhraseArray.size()]),
                    newOfflineTtsPhraseData);
            newPhraseDatas.add(newPhraseData);
        }
        return newPhraseDatas.toArray(new PhraseData[newPhraseDatas.size()]);
    }

    private static int getNextViaIndex(NTRouteSection matchedSection, int viaSpotIndex) {
        // Returns the first enabled via spot at or after viaSpotIndex. It returns -1 when the
        // index is negative, there is no via list, the index is past the end, or no later spot is
        // enabled.
        if (viaSpotIndex < 0) return -1;
        List<RouteSpotRequest> viaSpotList = matchedSection == null ? null : matchedSection.getViaSpotList();
        int size = viaSpotList == null ? 0 : viaSpotList.size();
        if (viaSpotList == null || viaSpotIndex >= size) return -1;
        for (int i = viaSpotIndex; i < size; ++i) {
            if (viaSpotList.get(i).enabled) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void release() {
        // Deletes the temp file by its shared name, even if another item wrote it.
        deleteTmpFile();
    }

    @Override
    public final int getSkipMarker(int index) {
        // TTS items have no media key, so every index reports -1.
        return -1;
    }

    @Override
    public final DataSource getSource(int index) {
        if (sources.size() <= index) {
            return null;
        }
        final NTTtsParameter parameter = (NTTtsParameter) sources.get(index);
        final TtsSynthesizer synthesizer = TtsSynthesizer.INSTANCE;
        // Sets the speaker on the parameter held in sources. Only cached audio is used; on a miss
        // with a non-default speaker it retries with DEFAULT_SPEAKER and leaves that speaker set.
        parameter.setSpeaker(speaker);
        byte[] audioData = synthesizer.getCachedData(parameter);
        if (audioData == null && speaker != DEFAULT_SPEAKER) {
            parameter.setSpeaker(DEFAULT_SPEAKER);
            audioData = synthesizer.getCachedData(parameter);
        }
        if (audioData == null) {
            return null;
        }

        // Closes any previous stream and removes the old file before writing, because every item
        // uses the same file name.
        deleteTmpFile();
        try {
            // MODE_PRIVATE writes the file to app-internal storage, replacing earlier contents.
            final FileOutputStream outputStream = context.openFileOutput("ttssound.ogg", Context.MODE_PRIVATE);
            try {
                outputStream.write(audioData);
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            AppUtils.logWarningWithException("NTPlayMediaGuideTts", e);
            return null;
        }

        try {
            // The file is reopened for reading so the player gets a file descriptor rather than a
            // byte array.
            final File file = context.getFileStreamPath("ttssound.ogg");
            ttsStream = file != null && file.exists() ? new FileInputStream(file) : null;
        } catch (IOException e) {
            AppUtils.logWarningWithException("NTPlayMediaGuideTts", e);
            ttsStream = null;
        }

        if (ttsStream == null) {
            return null;
        }

        DataSource dataSource = null;

        try {
            final FileDescriptor fileDescriptor = ttsStream.getFD();
            if (fileDescriptor != null && fileDescriptor.valid()) {
                // The length comes from available() on the freshly opened stream, which covers the
                // whole file.
                dataSource = new DataSource(fileDescriptor, 0L, ttsStream.available());
            }
        } catch (IOException e) {
            AppUtils.logWarningWithException("NTPlayMediaGuideTts", e);
            dataSource = null;
        }

        // On failure the stream is closed and cleared so it is not closed twice; the file stays
        // until the next getSource or release.
        if (dataSource == null) {
            try {
                ttsStream.close();
            } catch (IOException e) {
                // 何もしない.
            }
            ttsStream = null;
        }

        return dataSource;
    }

    /**
     * Can be called repeatedly: it closes the stream if one is open, then deletes the file if it
     * exists, and a failed delete is only logged.
     */
    public final void deleteTmpFile() {
        if (ttsStream != null) {
            try {
                ttsStream.close();
            } catch (Exception e) {
                // 何もしない.
            }
            ttsStream = null;
        }

        final File file = context.getFileStreamPath("ttssound.ogg");
        if (file != null && file.exists()) {
            if (!file.delete()) {
                AppUtils.logWarning("NTPlayMediaGuideTts", "deleteTmpMediaFile: failed");
            }
        }
    }
}
