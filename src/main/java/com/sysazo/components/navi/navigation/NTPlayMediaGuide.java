/*
 * Turns guidance phrase-key data into playable audio-queue items whose sources hold integer media
 * keys; getSource resolves each key through an NTMediaLoader to an asset file descriptor.
 * createGuides first filters the PhraseData array by the static guideFlags bitmask: flag 1 drops
 * phrases with the start key, while flags 2 and 4 strip keys from arrival phrases. It then builds
 * one item for each remaining phrase that still has keys. The constructor maps priority and
 * vibration codes onto inherited queue fields and replaces one key according to the static
 * speechMode. NTPlayMediaGuideTts also reads both statics.
 */
package com.sysazo.components.navi.navigation;

import android.content.res.AssetFileDescriptor;

import com.sysazo.components.routesearch.guidance.NTMediaLoader;

import app.audio.QueueItem;
import guidance2.VoiceEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * アプリ用の音声クラス.
 *
 */
public class NTPlayMediaGuide extends QueueItem {
    /**
     * 音声案内種別.
     *
     */
    public static int speechMode = 1;

    /**
     * 開始時・到着時・室内到着時の音声を省くフラグ.
     *
     */
    public static int guideFlags = 0;

    /**
     * Left null by the no-argument constructor and when keys are empty; getSource dereferences it.
     */
    public NTMediaLoader mediaLoader = null;

    /**
     * 再生するキーデータを保持するクラス.
     *
     */
    public static class PhraseData {
        private int priority;

        private int vibPattern;

        private int[] phraseTypes;

        private int[] keys;

        /**
         * キーデータから再生データを生成.
         *
         * @param priority 優先順位
         * @param vibration バイブパターン
         * @param phraseTypes 音声キーの種別の配列
         * @param keys 音声キーの配列
         */
        public PhraseData(int priority, int vibration, int[] phraseTypes, int[] keys) {
            this.priority = priority;
            this.vibPattern = vibration;
            this.phraseTypes = phraseTypes;
            this.keys = keys;
        }

        public int[] getKeys() {
            return keys;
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
     * Uses a linear scan, so an empty array gives false.
     */
    public static boolean containsKey(int[] keys, int key) {
        for (int k : keys) {
            if (k == key) return true;
        }
        return false;
    }

    /**
     * Returns false when either array is empty, so an empty requiredKeys never matches. Example:
     * keys {5,7,9} with required {7,9} gives true; with required {7,8} the scan stops at 8 and
     * gives false.
     */
    public static boolean containsAll(int[] keys, int... requiredKeys) {
        if (keys.length == 0 || requiredKeys.length == 0) return false;

        for (int k : requiredKeys) {
            if (!containsKey(keys, k)) return false;
        }
        return true;
    }

    /**
     * Removes one occurrence per removed key, not every occurrence; the (Integer) cast selects
     * List.remove(Object) rather than remove(int index). Example: keys {3,4,3} with key 3 removed
     * gives {4,3}. Empty input returns the original array, otherwise a new array is returned.
     */
    public static int[] removeKeys(int[] keys, int... removedKeys) {
        if (keys.length == 0 || removedKeys.length == 0) return keys;

        List<Integer> list = new ArrayList<Integer>();
        for (int k : keys) list.add(k);
        for (int k : removedKeys) list.remove((Integer) k);
        Object[] objs = list.toArray();
        int[] result = new int[objs.length];
        for (int i = 0; i < objs.length; ++i) {
            result[i] = ((Integer) objs[i]).intValue();
        }
        return result;
    }

    /**
     * 再生データを生成.
     *
     */
    public static ArrayList<QueueItem> createGuides(NTMediaLoader loader,
            PhraseData[] phraseDatas) {
        // Only the first element is checked here; later elements are checked individually in the
        // build loop.
        boolean hasNotEmptySound = phraseDatas != null && phraseDatas.length > 0
                && phraseDatas[0] != null && phraseDatas[0].getKeys() != null
                && phraseDatas[0].getKeys().length > 0;
        if (!hasNotEmptySound) return null;

        List<PhraseData> list = new ArrayList<PhraseData>();
        int flags = guideFlags;
        for (PhraseData data : phraseDatas) {
            // The branches are exclusive and tested in order, so with flags 3 a phrase that has
            // both the start key and all arrival keys is dropped rather than stripped.
            if ((flags & 1) != 0 && containsKey(data.keys, VoiceEvent.START.codes[0])) {
                // 開始案内は追加しない
            } else if ((flags & 2) != 0 && containsAll(data.keys, VoiceEvent.ARRIVAL.codes)) {
                // Mutates the caller's PhraseData, so the stripped keys remain in the input array
                // afterwards.
                data.keys = removeKeys(data.keys, -2113927936, -2113927935);
                list.add(data);
            } else if ((flags & 4) != 0 && Arrays.equals(data.keys, VoiceEvent.ARRIVAL_INDOOR.codes)) {
                data.keys = removeKeys(data.keys, -2113927168);
                list.add(data);
            } else {
                list.add(data);
            }
        }

        // Returns null, not an empty list, when every phrase was dropped.
        PhraseData[] filteredPhraseDatas = list.isEmpty() ? null : list.toArray(new PhraseData[list.size()]);
        if (filteredPhraseDatas == null || filteredPhraseDatas.length == 0) return null;

        ArrayList<QueueItem> guides = new ArrayList<QueueItem>();
        for (PhraseData data : filteredPhraseDatas) {
            int[] keys = data.getKeys();
            // A phrase whose keys became empty after stripping produces no guide, so the returned
            // list can be empty.
            boolean hasNotEmptySound3 = keys != null && keys.length > 0;
            NTPlayMediaGuide guide = hasNotEmptySound3 ? new NTPlayMediaGuide(loader, data) : null;
            if (guide != null) guides.add(guide);
        }
        return guides;
    }

    public NTPlayMediaGuide() {
    }

    public NTPlayMediaGuide(NTMediaLoader loader, PhraseData phraseData) {
        int[] keys = phraseData.getKeys();
        if (keys == null || keys.length == 0) return;
        // The phrase priority goes to maxItems and the vibration code to repeatCount through the
        // two converters below.
        maxItems = convertPriority(phraseData.getPriority());
        repeatCount = convertVibPattern(phraseData.getVibPattern());
        for (int k : keys) {
            if (k != -1) {
                // When speechMode is not 1, this one key is replaced by the value of
                // SpeechDestination.mediaKeyOf(speechMode). A key of -1 is never added.
                boolean isSilence = speechMode != 1 && k == -2113928448;
                k = isSilence ? SpeechDestination.mediaKeyOf(speechMode) : k;
                sources.add(k);
            }
        }
        mediaLoader = loader;
        // The queue item's own priority is always 1 here, whatever the phrase priority.
        priority = 1;
    }

    @Override
    public void release() {
    }

    @Override
    public DataSource getSource(int index) {
        // An index at or past the source count returns null; a missing voice asset also returns
        // null.
        if (index < getSourceCount()) {
            Integer key = (Integer) sources.get(index);
            AssetFileDescriptor afd = mediaLoader.getVoiceData(key);
            return afd != null ? new DataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength()) : null;
        }
        return null;
    }

    @Override
    public int getSkipMarker(int index) {
        // The media key itself is the skip marker. -1 means no source, a value the constructor
        // never stores as a key.
        if (index < getSourceCount()) {
            Integer key = (Integer) sources.get(index);
            return key.intValue();
        }
        return -1;
    }

    /**
     * Maps 0 to 3 onto 1 to 4 and any other value to 6; for example, priority 2 gives 3.
     */
    public static int convertPriority(int priority) {
        switch (priority) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 6;
        }
    }

    /**
     * Maps 0 to 3 onto 2 to 5 and any other value to 1; for example, pattern 0 gives repeatCount
     * 2.
     */
    public static int convertVibPattern(int vibPattern) {
        switch (vibPattern) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return 1;
        }
    }
}
