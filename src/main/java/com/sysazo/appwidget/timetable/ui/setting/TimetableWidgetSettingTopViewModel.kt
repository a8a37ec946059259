/*
 * Exposes two flows for the timetable widget setting screen, each built by wrapping a use-case
 * flow in a Flow whose collector transforms every upstream list before passing it downstream.
 * Bookmarks are reduced to single links without duplicates and capped for display, while history
 * is narrowed to single-link entries. Nothing runs until the screen collects, and each collection
 * subscribes to the upstream flow anew.
 */
package com.sysazo.appwidget.timetable.ui.setting

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.route.TimetableLinkEntry
import app.route.TransitLinkItem
import app.timetable.nav.TimetableWidgetSettingBookmarkUiModel
import app.usecase.TimetableBookmarkHistoryUseCase

/**
 * 時刻表Widget設定トップ画面のViewModelクラス.
 *
 * @param bookmarkHistoryUseCase ブックマークと履歴のユースケース
 */
class TimetableWidgetSettingTopViewModel(
    bookmarkHistoryUseCase: TimetableBookmarkHistoryUseCase
) : ViewModel() {

    /**
     * ブックマークの重複チェック用Flowクラス.
     *
     * @param upstreamFlow 上流のFlow
     */
    private class DistinctItemsFlow(
        private val upstreamFlow: Flow<List<TransitLinkItem>>
    ) : Flow<TimetableWidgetSettingBookmarkUiModel> {

        /**
         * Each collection wraps the downstream collector in a new DistinctItemsCollector, so every
         * upstream emission produces exactly one UI model.
         */
        override suspend fun collect(collector: FlowCollector<TimetableWidgetSettingBookmarkUiModel>) {
            upstreamFlow.collect(DistinctItemsCollector(collector))
        }

        /**
         * 重複を除外するコレクタクラス.
         *
         * @param collector 下流のコレクタ
         */
        private class DistinctItemsCollector(
            private val collector: FlowCollector<TimetableWidgetSettingBookmarkUiModel>
        ) : FlowCollector<List<TransitLinkItem>> {

            override suspend fun emit(value: List<TransitLinkItem>) {
                // 1. SingleLinkのみ抽出
                val singleLinks = value.filterIsInstance<TransitLinkItem.SingleLink>()

                // 2. nodeId, linkId, directionの組で重複を除外
                val distinctItems = singleLinks.distinctBy {
                    // distinctBy keeps the first item for each triple in list order. With links A,
                    // B and a second A, the result is A then B.
                    Triple(
                        it.nodeId,
                        it.linkId,
                        it.direction
                    )
                }

                // 3. 6件までに制限し、UIモデルに変換
                val modelResult = TimetableWidgetSettingBookmarkUiModel(
                    distinctItems.take(6),
                    distinctItems.size > 6
                )
                // The flag is true only when more than six distinct links exist. With 8 distinct
                // links, 6 are kept and the flag is true; with exactly 6, it is false. An empty
                // list gives an empty model with false.
                collector.emit(modelResult)
            }
        }
    }

    /**
     * ブックマークのFlowを保持するプロパティ.
     */
    @JvmField val distinctItems: Flow<TimetableWidgetSettingBookmarkUiModel> =
        DistinctItemsFlow(bookmarkHistoryUseCase.findAllBookmarkFlow)

    /**
     * 履歴からSingleLinkEntryのみを抽出するFlowクラス.
     *
     * @param upstreamFlow 上流のFlow
     */
    private class FilteredItemsFlow(
        private val upstreamFlow: Flow<List<TimetableLinkEntry>>
    ) : Flow<List<TimetableLinkEntry.SingleLinkEntry>> {

        // Works like the bookmark flow but without removing duplicates or applying a limit. An
        // emission with no single-link entries still passes an empty list downstream.
        override suspend fun collect(collector: FlowCollector<List<TimetableLinkEntry.SingleLinkEntry>>) {
            upstreamFlow.collect(FilteredItemsCollector(collector))
        }

        /**
         * SingleLinkEntryのみを抽出するコレクタクラス.
         *
         * @param collector 下流のコレクタ
         */
        private class FilteredItemsCollector(
            private val collector: FlowCollector<List<TimetableLinkEntry.SingleLinkEntry>>
        ) : FlowCollector<List<TimetableLinkEntry>> {

            override suspend fun emit(value: List<TimetableLinkEntry>) {
                val filtered = value.filterIsInstance<TimetableLinkEntry.SingleLinkEntry>()
                collector.emit(filtered)
            }
        }
    }

    /**
     * 履歴のFlowを保持するプロパティ.
     */
    @JvmField val filteredItems: Flow<List<TimetableLinkEntry.SingleLinkEntry>> =
        FilteredItemsFlow(bookmarkHistoryUseCase.findAllHistoryFlow)
}
