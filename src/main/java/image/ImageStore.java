package image;

import android.graphics.Bitmap;
import android.net.Uri;

import app.result.CallResult;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

/**
 * save, encode and resolveSource return Object, so callers cast the result themselves.
 */
public interface ImageStore {

    /**
     * 画像をストレージに保存する
     *
     * @param bitmap     保存したいビットマップ
     * @param sourcePath 元となるパス
     * @return 保存したバイナリによって生成されたファイル
     */
    Object save(Bitmap bitmap, String sourcePath);

    /**
     * バイナリデータとして画像データを取得する
     *
     * @param bitmap 変換したいビットマップ
     * @return バイナリデータ
     */
    Object encode(Bitmap bitmap);

    /**
     * Returns the Bitmap directly and takes no continuation, unlike resolveSource.
     */
    Bitmap load(Uri imageUri);

    /**
     * ストレージ上に画像データを保存する
     *
     * @param imageUri 画像参照元
     * @return 画像ファイル名とURIの組み合わせ
     */
    Object resolveSource(Uri imageUri, Continuation<? super CallResult<? extends Pair<String,
        ? extends Uri>>> continuation);

    /**
     * 画像データサイズを取得する
     *
     * @param uri 画像データ格納先のURI
     * @return 画像データサイズ
     */
    Long getSize(Uri uri);
}
