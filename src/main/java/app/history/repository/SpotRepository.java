package app.history.repository;

import app.route.TransitLinkItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


import java.util.List;
import kotlin.Unit;

/**
 * 経由駅履歴を保持するリポジトリ。
 */
public interface SpotRepository {

    /**
     * Constant bound to the shared CompanionHolder singleton; every access through SpotRepository
     * resolves to this same instance.
     */
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    /**
     * Declares nothing besides its own INSTANCE, so Companion carries no data or behaviour; it
     * exists only so the constant above has a type.
     */
    final class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    /**
     * 全ての経由駅履歴を取得。
     */
    Object getSpots(Continuation<? super List<? extends TransitLinkItem>> continuation);

    /**
     * 経由駅履歴の変更を監視する Flow。
     *
     * @return 経由駅履歴のリスト
     */
    Flow<List<TransitLinkItem>> observeSpots();

    /**
     * 経由駅履歴を保存。
     *
     * @param spots 経由駅履歴のリスト
     * @param continuation 継続情報
     */
    Object saveSpots(List<? extends TransitLinkItem> spots, Continuation<? super Unit> continuation);

    /**
     * 経由駅履歴を追加。
     *
     * @param spot 経由駅履歴
     * @param continuation 継続情報
     */
    Object addSpot(TransitLinkItem spot, Continuation<? super Unit> continuation);

    /**
     * 経由駅履歴を更新。
     *
     * @param spot 経由駅履歴
     * @param continuation 継続情報
     */
    Object updateSpot(TransitLinkItem spot, Continuation<? super Unit> continuation);

    /**
     * 複数の経由駅履歴を削除。
     *
     * @param spotIds 複数のID
     * @param continuation 継続情報
     */
    Object removeSpots(List<Integer> spotIds, Continuation<? super Unit> continuation);

    /**
     * 経由駅履歴のレコード数を取得。
     *
     * @param continuation 継続情報。レコード数
     */
    Object getSpotCount(Continuation<? super Integer> continuation);

    /**
     * 経由駅履歴のレコードを保持しているかどうかを判定。
     *
     * @param continuation 継続情報。保持している場合に true
     */
    Object hasSpots(Continuation<? super Boolean> continuation);
}
