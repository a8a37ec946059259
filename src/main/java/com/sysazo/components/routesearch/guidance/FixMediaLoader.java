/*
 * Fetches guidance images and voice clips that a route guidance result needs but the loader does
 * not yet hold, by packing every missing id into one fix query sent as a queued stream request.
 * preloadMediaData resets the three pending lists, prunes held media the chosen guide point no
 * longer uses, queues the missing ids, and sends through buildFixUrl and sendRequest.
 * handleResponse stores each received entry and removes its id from the pending lists, and
 * requestIfPending resends whatever is still pending. The static LOCK guards the pending lists and
 * the inherited media maps; onDestroy sets the lists to null, and the locked checks treat that as
 * a reason to stop.
 */
package com.sysazo.components.routesearch.guidance;

import android.content.Context;
import android.net.Uri;

import com.sysazo.components.routesearch.search.CachedResult;
import com.sysazo.components.routesearch.search.RequestQueue;
import com.sysazo.components.routesearch.search.SearchRequestBase;
import com.sysazo.components.routesearch.search.StreamRequest;

import app.network.headers.RouteRequestContext;
import app.util3.AppUtils;
import app.util3.UrlBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FixMediaLoader extends NTMediaLoader
{
    /**
     * Being static, this one monitor is shared by every loader instance, so work on one loader's
     * lists also waits for locked work on any other.
     */
    public static final Object LOCK = new Object();

    // 取得要求リクエストのキュー
    public final RequestQueue<CachedResult<InputStream>> requestQueue;

    // 送信済みリクエストID
    public final CopyOnWriteArrayList<Long> requestIds = new CopyOnWriteArrayList<>();

    // ガイドリクエストのパラメータ
    public RouteRequestContext request = null;

    // URL生成オブジェクト
    public UrlBuilder urlBuilder = null;

    // 不足情報取得時のリトライ回数
    public int retryCount = 0;

    // 未取得の案内画像IDリスト
    public ArrayList pendingImageIds = new ArrayList<Integer>();

    // 未取得の音声IDリスト
    public ArrayList pendingVoiceIds = new ArrayList<Integer>();

    // 未取得の音声名リスト
    public ArrayList<String> pendingVoiceNames = new ArrayList<String>();

    /**
     * The builder is made from request.action cast to String, so request must not be null here;
     * preloadMediaData later refuses to send when that action is null.
     */
    public FixMediaLoader(Context context, RouteRequestContext request, CounterHolder config) {
        super(context, config);
        requestQueue = new RequestQueue<CachedResult<InputStream>>(context);
        this.request = request;
        // URL生成オブジェクト生成
        urlBuilder = new UrlBuilder((String) request.action);
    }

    // requestIdsの何番目にrequestIdがあるかチェック。なければ-1
    public static int indexOfRequestId(FixMediaLoader loader, long requestId) {
        // This is a linear scan that compares unboxed values and returns the first match, e.g. ids
        // [100, 250] and 250 give 1.
        int size = loader.requestIds.size();

        for (int i = 0 ; i < size ; i++) {
            if (requestId == (long)loader.requestIds.get(i)) {
                return i;
            }
        }

        // 該当するリクエストIDがなければ-1
        return -1;
    }

    public static void requestIfPending(FixMediaLoader loader) {
        // The null and emptiness checks run under LOCK because onDestroy nulls the lists under the
        // same lock; the send happens outside it, and buildFixUrl takes LOCK again by itself.
        synchronized (LOCK) {
            if ((loader.pendingImageIds == null) || (loader.pendingVoiceIds == null) || (loader.pendingVoiceNames == null)) {
                // 外部DL要件無し
                return;
            }

            if ((loader.pendingImageIds.isEmpty()) && (loader.pendingVoiceIds.isEmpty()) && (loader.pendingVoiceNames.isEmpty())) {
                // 外部DLの未取得データなし
                return;
            }
        }

        // 未取得データあり
        if (loader.retryCount < 3) {
            // 外部DLリトライ回数を超えていなければ、要求する
            String url = loader.buildFixUrl();
            // Retries stop once retryCount reaches 3. preloadMediaData resets it to 0 and each
            // accepted offer adds 1, so its first send plus two sends from here are the most one
            // preload batch produces.
            if (url != null) {
                loader.sendRequest(url);
            }
        }
    }

    /**
     * Each non-empty list becomes one numbered fixdataN parameter, in the order images, voice ids,
     * voice names, so the numbers stay contiguous: with no images, the voice ids go in fixdata1
     * and the names in fixdata2.
     */
    public static void appendFixData(UrlBuilder builder, CounterHolder config,
                                      List<Integer> imageIds,
                                      List<Integer> voiceIds,
                                      List<String> voiceNames) {
        int counter = 1;

        if (!imageIds.isEmpty()) {
            // 画像IDリストあり
            List<String> params = new ArrayList<String>();
            params.add("imagesignboard");
            params.add(UrlBuilder.buildSuffixedKey("type", "carjp", 6));
            params.add(UrlBuilder.buildIdKey(imageIds));
            // Images are always the first group, so the key can be fixed as fixdata1 while counter
            // is still 1.
            builder.appendParam("fixdata1",
                    UrlBuilder.joinStrings(params, 2));
            counter++;
        }

        if (!voiceIds.isEmpty()) {
            // 音声IDリストあり
            String key = "fixdata" + counter;
            List<String> params = new ArrayList<String>();
            params.add("voicecross");
            params.add(UrlBuilder.buildSuffixedKey("type", "mp3", 6));
            params.add(UrlBuilder.buildIdKey(voiceIds));
            builder.appendParam(key, UrlBuilder.joinStrings(params, 2));
            counter++;
        }

        if (!voiceNames.isEmpty()) {
            String key = "fixdata" + counter;
            List<String> params = new ArrayList<String>();
            params.add("voicename");
            params.add(UrlBuilder.buildSuffixedKey("type", "mp3", 6));
            // The names are joined as "id_" + each encoded name + "_", and the last underscore is
            // cut off, e.g. ["a", "b"] becomes "id_a_b"; the list is non-empty here, so the cut
            // always removes an underscore.
            String nameIdustr = "id_";
            for (String name : voiceNames) {
                try {
                    nameIdustr += Uri.encode(name) + "_";
                } catch (Exception e) {
                    // If encoding throws, the raw name is used, so one bad name does not drop the
                    // whole group.
                    nameIdustr += name + "_";
                }
            }
            String nameIds = nameIdustr.substring(0, nameIdustr.length() - 1);
            params.add(nameIds);
            builder.appendParam(key, UrlBuilder.joinStrings(params, 2));
        }
        // The image format is requested only when images are in the request and config.count is 2.
        if(!imageIds.isEmpty()){
            if(config.count == 2) {
                builder.appendParam("imageformat", "webp_quality10");
            }
        }
    }

    /**
     * The query is rebuilt from empty on every call, so a retry asks only for the ids still
     * pending, after handleResponse has removed the ones that arrived.
     */
    public final String buildFixUrl() {
        if (urlBuilder == null) {
            // URL生成オブジェクトなし
            return null;
        }
        // クエリをクリア
        urlBuilder.query = "";
        // The parameter order is submit first, then the fixdata groups and imageformat, then comp
        // and MXSZ.
        urlBuilder.appendParam("submit", "fix");
        synchronized (LOCK) {
            if ((pendingImageIds == null) || (pendingVoiceIds == null) || (pendingVoiceNames == null)) { // 外部DL要件無し
                return null;
            }
            appendFixData(urlBuilder, mConfig, pendingImageIds, pendingVoiceIds, pendingVoiceNames);
        }
        urlBuilder.appendParam("comp", "compress");
        urlBuilder.appendIntParam("MXSZ", 1024000);
        return urlBuilder.toString();
    }

    /**
     * The split is at the first dot, not the last, so "GV.12.mp3" gives "12.mp3", "GI.305" gives
     * "305", a trailing dot gives an empty string and a name with no dot gives null.
     */
    public static String getExtension(String fileName) {
        // 拡張子section位置を取得
        int section = fileName.indexOf(".");
        int end = fileName.length();
        if (section == -1) {
            // 拡張子なし
            return null;
        }
        // 拡張子を返す
        return fileName.substring(section + 1, end);
    }

    public final void sendRequest(String url) {
        HeadersProvider headersProvider = new HeadersProvider(this);
        ZipLoadCallback loadCallback = new ZipLoadCallback(this);
        SearchRequestBase errorListener = new RequestErrorCallback(this);
        // The local named request shadows the field; the header, success and error callbacks are
        // all bound to this loader.
        StreamRequest request = new StreamRequest(url, headersProvider, loadCallback, errorListener);
        request.setTimeout(20000);
        boolean isSuccess = requestQueue.offer(request);
        // retryCount and requestIds change only after the queue accepts the offer, so a rejected
        // offer does not count against the three attempts.
        if (!isSuccess) {
            // 登録失敗
            return;
        }
        retryCount++;
        // The request's creation time serves as its id, and the error listener gets the same value
        // that is stored in requestIds.
        long requestId = request.createdAt;
        requestIds.add(requestId);
        // エラーリスナへリクエストIDを伝える
        errorListener.setRequestId(requestId);
    }

    /**
     * The prefix picks the kind: "GI" means an image (3), "GV" means a voice (2), and any other
     * name is type 1, which is ignored. A null or empty name returns at once.
     */
    public final void handleResponse(String fileName, byte[] data) {
        int type = 1;
        if (fileName != null) {
            if (fileName.length() != 0) {
                if (fileName.startsWith("GI")) {
                    type = 3;
                } else if (fileName.startsWith("GV")) {
                    type = 2;
                } else {
                    type = 1;
                }
            } else {
                return;
            }
        } else {
            return;
        }
        switch (type) {
            case 2:
                // 音声データの場合
                String voicename = getExtension(fileName);
                if (voicename == null) {
                    // 拡張子なし
                    return;
                }
                int voiceId = -1;
                synchronized (LOCK) {
                    // Pending names are checked before pending ids, so a pending name made only of
                    // digits is taken as a name; otherwise the extension must parse as an int,
                    // e.g. "GV.7" gives id 7.
                    if ((pendingVoiceIds == null) || (pendingVoiceNames == null) ||
                            (mVoiceNameMap == null)) { // 外部DL要件無し
                        return;
                    }
                    // 音声IDリスト・音声名リスト両方チェック
                    if (pendingVoiceNames.contains(voicename)) {
                        // 音声名の場合
                        voiceId = mVoiceNameMap.get(voicename);
                        pendingVoiceNames.remove(voicename);
                    } else if (pendingVoiceIds.contains(Integer.parseInt(voicename))) {
                        // 音声IDの場合
                        voiceId = Integer.parseInt(voicename);
                        // The id is boxed so that remove works by value; remove(int) would delete
                        // by position instead.
                        pendingVoiceIds.remove(Integer.valueOf(voiceId));
                    }
                }
                // An id that is not pending stays -1 and is dropped, which also drops a second
                // copy of an entry already handled.
                if (voiceId == -1) {
                    // 未取得リストに無い音声データだった場合
                    return;
                }
                // 音声データを処理
                FileOutputStream outputStream = null;
                try {
                    // The file is written outside LOCK, and the lock is taken only to publish it,
                    // so the map check has to come after the write. The id has already left the
                    // pending list, so a failed write is only logged and is not part of later
                    // retries.
                    String voiceFileName = createVoiceFileName(voiceId);
                    outputStream = mAppContext.openFileOutput(voiceFileName, Context.MODE_PRIVATE);
                    outputStream.write(data);
                    synchronized (LOCK) {
                        // 取得データ情報をセット
                        if (mVoiceMap == null) {
                            // 他で破棄されていた場合
                            mAppContext.deleteFile(voiceFileName);
                        } else {
                            mVoiceMap.put(voiceId, new VoiceFileInfo(voiceFileName));
                        }
                    }
                } catch (final FileNotFoundException e) {
                    AppUtils.logWarningWithException("g", e);
                } catch (final IOException e) {
                    AppUtils.logWarningWithException("g", e);
                } finally {
                    // The stream is closed in finally, whether or not the write succeeded.
                    if (null != outputStream) {
                        try {
                            outputStream.close();
                        } catch (final IOException e) {
                            AppUtils.logWarningWithException("g", e);
                        }
                    }
                }
                break;
            case 3:
                // 画像データの場合
                String imgId = getExtension(fileName);
                if (imgId == null) {
                    // 拡張子なし
                    return;
                }
                int imageId = Integer.parseInt(imgId);
                synchronized (LOCK) {
                    if ((pendingImageIds == null) || (mImageMap == null)) { // 外部DL要件無し
                        return;
                    }
                    // Only pending ids are stored, so images that were not asked for, or that
                    // arrive twice, are ignored.
                    if (pendingImageIds.contains(imageId)) {
                        // 未取得リストにあるIDの場合
                        mImageMap.put(imageId, new ImageData(data));
                        // The id is boxed here too, so that remove deletes by value and not by
                        // position.
                        pendingImageIds.remove(Integer.valueOf(imageId));
                    }
                }
                break;
            // Type 1 covers names with an unknown prefix and leaves all state unchanged.
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Files and the queue are released before LOCK is taken. Setting the lists to null is what
        // makes later locked checks in the other methods return early.
        clearMediaData();
        requestQueue.release();
        synchronized (LOCK) {
            if (pendingVoiceIds != null) {
                pendingVoiceIds.clear();
                pendingVoiceIds = null;
            }
            if (pendingImageIds != null) {
                pendingImageIds.clear();
                pendingImageIds = null;
            }
            if(pendingVoiceNames != null) {
                pendingVoiceNames.clear();
                pendingVoiceNames = null;
            }
            super.onDestroy();
        }
    }

    @Override
    public final void clearMediaData() {
        // A queued timestamp of -1 is skipped; otherwise the matching id, if it was recorded, is
        // removed by its index. This also lets a later preload start again.
        long reqId = requestQueue.nextTimestamp();
        if (reqId != -1L) {
            int index = indexOfRequestId(this, reqId);
            if (index != -1) {
                // リクエストを発行済み
                requestIds.remove(index);
            }
        }
        // Voice files are deleted and both voice maps are cleared, but mImageMap is left as is
        // here.
        synchronized (LOCK) {
            // 音声ファイルを削除
            if (mVoiceMap != null) {
                for (VoiceFileInfo info : mVoiceMap.values()) {
                    if (info != null) {
                        mAppContext.deleteFile(info.fileName);
                    }
                }
                mVoiceMap.clear();
            }
            if (mVoiceNameMap != null) {
                mVoiceNameMap.clear();
            }
        }
    }

    /**
     * The key sets are copied into lists so that removing kept ids does not change the maps. Every
     * id array must be non-null. For example, with image keys {1, 2, 3}, guideSignIds [2] and the
     * other arrays empty, images 1 and 3 are deleted.
     */
    public final void deleteUnusedMedia(int[] guideSignIds, int[] guideImgIds, int[] etcImgIds, int[] voiceIds) {
        ArrayList<Integer> removeIndexes;

        Set<Integer> imageIds = mImageMap.keySet();
        removeIndexes = new ArrayList<Integer>(imageIds);
        // 今回の電子看板にあるものは削除しない
        for (int id : guideSignIds) {
            // The cast to Integer makes remove work by value; without it an int would remove by
            // index.
            removeIndexes.remove((Integer) id);
        }
        // 今回の案内画像にあるものは削除しない
        for (int id : guideImgIds) {
            removeIndexes.remove((Integer) id);
        }
        // 今回のその他画像にあるものは削除しない
        for (int id : etcImgIds) {
            removeIndexes.remove((Integer) id);
        }

        deleteImageData(removeIndexes);
        Set<Integer> voiceLocalIds = mVoiceMap.keySet();
        Collection<Integer> voiceServerIds = mVoiceNameMap.values();
        removeIndexes = new ArrayList<Integer>(voiceLocalIds);
        // 今回の音声IDsにあるものは削除しない
        for (int id : voiceIds) {
            removeIndexes.remove((Integer) id);
        }
        // 今回の音声名IDsにあるものは削除しない
        for (Integer id : voiceServerIds) {
            removeIndexes.remove(id);
        }
        deleteVoiceData(removeIndexes);
    }

    public final void addMissingImageIds(int[] imageIds) {
        for (int i : imageIds) {
            // -1 entries are skipped, as are ids already in mImageMap; pendingImageIds is not
            // checked, so an id that appears in two arrays is queued twice.
            if (-1 != i) {
                if (!mImageMap.containsKey(i)) {
                    pendingImageIds.add(i);
                }
            }
        }
    }

    public final void queueMissingData(int[] roadSignboardIds,
                                  int[] guideImgIds,
                                  int[] etcImgIds,
                                  int[] voiceIds,
                                  String[] voiceNames) {
        // A null array skips that group, which is how preloadMediaData switches a group off.
        if (roadSignboardIds != null) {
            addMissingImageIds(roadSignboardIds);
        }
        if (guideImgIds != null) {
            addMissingImageIds(guideImgIds);
        }
        if (etcImgIds != null) {
            addMissingImageIds(etcImgIds);
        }
        if (voiceIds != null) {
            for (int i : voiceIds) {
                if (-1 != i) {
                    if (!mVoiceMap.containsKey(i)) {
                        pendingVoiceIds.add(i);
                    }
                }
            }
        }
        if (voiceNames != null) {
            for (String name : voiceNames) {
                if (name != null) {
                    // A name is queued only when existVoiceNameFile reports that no file exists
                    // for it.
                    if (!existVoiceNameFile(name)) {
                        pendingVoiceNames.add(name);
                    }
                }
            }
        }
    }

    @Override
    public final boolean preloadMediaData(NTNvGuidanceResult result, PreloadOptions options, int preloadGuideIndex) {
        // The method returns true only when something was pending and a send was attempted, even
        // if the URL came back null or the queue rejected the offer.
        boolean requiresPreload = (options.preloadVoice || options.preloadNamedVoice || options.preloadImage || options.preloadCache);
        if (!requiresPreload) {
            // プリロードしなくていい場合
            return false;
        }

        // 外部DL用
        if ((String) request.action == null) {
            // リクエストパラメータ無し
            return false;
        }
        if (result == null) {
            // 案内結果無し
            return false;
        }
        // While an earlier request id is still recorded, no new batch is started.
        if (!requestIds.isEmpty()) {
            // リクエスト送信済みのイベント中
            return false;
        }
        synchronized (LOCK) {
            if ((pendingImageIds == null) || (pendingVoiceIds == null) || (pendingVoiceNames == null)) { // 外部DL要件無し
                return false;
            }
            pendingVoiceIds.clear();
            pendingImageIds.clear();
            pendingVoiceNames.clear();

            // The index is moved back by one unless it is already 0, e.g. 4 reads guide 3 while 0
            // stays 0.
            if (preloadGuideIndex > 0) {
                // インデックスを1つ前にずらす
                preloadGuideIndex--;
            }

            // 画像・音声のID情報を取得
            int[] guideSignIds = result.getRoadSignboardIDs(preloadGuideIndex);
            int[] guideImgIds = result.getGuideImageIDs(preloadGuideIndex);
            int[] etcImgIds = result.getEtcSignImageIDs(preloadGuideIndex);
            int[] voiceIds = result.getVoiceIDs(preloadGuideIndex);

            // Pruning runs before the key sets are read, so the shouldFetch checks below see only
            // the media still kept.
            deleteUnusedMedia(guideSignIds, guideImgIds, etcImgIds, voiceIds);

            Set<Integer> existingImageIds = mImageMap.keySet();
            Set<Integer> existingVoiceIds = mVoiceMap.keySet();

            // Each group is sent only when its option is set and shouldFetch agrees. The other
            // sign images follow preloadCache rather than preloadImage, and voice names skip
            // shouldFetch entirely.
            queueMissingData(
                    options.preloadImage && shouldFetch(existingImageIds, guideSignIds) ? guideSignIds : null,
                    options.preloadImage && shouldFetch(existingImageIds, guideImgIds) ? guideImgIds : null,
                    options.preloadCache && shouldFetch(existingImageIds, etcImgIds) ? etcImgIds : null,
                    options.preloadVoice && shouldFetch(existingVoiceIds, voiceIds) ? voiceIds : null,
                    options.preloadNamedVoice ? getNotExistVoiceName() : null);

            if (pendingImageIds.isEmpty() && pendingVoiceIds.isEmpty() && pendingVoiceNames.isEmpty()) {
                // 取得データなし
                return false;
            }
        }

        // リトライカウントをクリア
        retryCount = 0;
        // retryCount was reset just before this first send, so requestIfPending still has its full
        // allowance.
        String url = buildFixUrl();
        if (url != null) {
            sendRequest(url);
        }

        return true;
    }

    /**
     * Any missing id among the first three forces a fetch; otherwise the missing ids are counted.
     * For example, 8 ids with only index 6 missing give count 1 and false, 5 ids with index 4
     * missing give true, and an empty array gives false. newIds must be non-null.
     */
    public final boolean shouldFetch(Set<Integer> currentIds, int[] newIds) {
        int unexistCount = 0;
        for (int i = 0; i < newIds.length; i++) {
            if (!currentIds.contains(newIds[i])) {
                // 手前3つに未定義があると、外部DLしたい
                if (i < 3) {
                    return true;
                }
                unexistCount++;
            }
        }
        int nNewIds = newIds.length;
        // 未定義が5個以上、または全体が5個以下で未定義ありなら外部DL
        return (unexistCount >= 5 || (nNewIds <= 5 && unexistCount > 0));
    }

    @Override
    public final File getVoiceFile(int voiceId) {
        File file = null;
        // The path is rebuilt from createVoiceFileName rather than read from the stored
        // VoiceFileInfo, and getFileStreamPath does not check that the file exists; an id not in
        // mVoiceMap gives null.
        if ((mVoiceMap != null) && mVoiceMap.containsKey(voiceId)) {
            file = mAppContext.getFileStreamPath(createVoiceFileName(voiceId));
        }
        return file;
    }
}
