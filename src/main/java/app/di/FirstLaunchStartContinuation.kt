/*
 * Decides at launch between new-install and upgrade handling. It reads the migration status and
 * stored version code, then records the version code for migration. It then sets guide flags,
 * route orders and bookmark order according to how old the previous version is before notifying
 * the UI.
 */
package app.di

import app.di.AppLaunchViewModel.AppLaunchEvent
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import induction.Induction
import kotlinx.coroutines.withContext
import legacyapp.MigrationStatus
import legacyapp.mightMigrate

/**
 * Emits exactly one event per call: ShowWelcomeApp when versionCode is -1, otherwise
 * OnProcessFinished carrying previousVersion.
 */
suspend fun AppLaunchViewModel.startFirstLaunchProcess(previousVersion: String?) {
    //マイグレーション状態をバックグラウンドで変更
    val migration = withContext(legacyAppUseCase.dispatcher) {
        // Runs on the use case's own dispatcher; the result only matters on the upgrade path.
        legacyAppUseCase.mightMigrate()
    }
    // Read before migrateWithVersionCode is called; that same value feeds the migration call and
    // every branch below.
    val versionCode = versionCodeUseCase.getCount()

    legacyAppUseCase.migrateWithVersionCode(versionCode = versionCode)

    //versionCodeが-1か否かで新規インストールとバージョンアップの処理を分岐
    if (versionCode == -1) {
        // A new install marks both top-screen guides with true and returns early, skipping every
        // version-based step below.
        induction.sync(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_NEW_INSTALL, true)
        induction.sync(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_ROUTE_COMPARISON, true)
        val token = seamlessLoginUseCase.getTokenWithCheck()
        //UIに遷移操作の通知
        mutableEvents.emit(
            AppLaunchEvent.ShowWelcomeApp(
                token
            )
        )
        return
    }

    // True for any status other than MIGRATION_ALREADY_DONE, so the first branch below matches
    // only when migration was already done.
    val isNotMigrationAlreadyDone = migration != MigrationStatus.MIGRATION_ALREADY_DONE

    //UIに遷移操作の通知
    mutableEvents.emit(
        when {
            // Branches are tried in order: version 400 with migration done gets only the
            // beta-update guide and skips the route and bookmark steps.
            versionCode < 409 && !isNotMigrationAlreadyDone -> {
                induction.sync(Induction.InductionId.UpdateRenewal.UPDATE_FROM_RENEWAL_BETA, true)
                AppLaunchEvent.OnProcessFinished(previousVersion)
            }
            isNotMigrationAlreadyDone -> {
                induction.sync(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_RENEWAL, true)
                induction.sync(Induction.InductionId.TotalNaviTop.MAP_TOP, true)
                induction.sync(Induction.InductionId.TotalNaviTop.TRANSPORTATION_TOP, true)
                induction.sync(Induction.InductionId.TotalNaviTop.ROUTE_SUMMARY_LIST, true)
                AppLaunchEvent.OnProcessFinished(previousVersion)
            }
            else -> {
                // The three version checks are independent and cumulative: version 420 resets
                // three route orders, syncs the comparison guide and reorders bookmarks, while 440
                // skips only the route reset.
                when {
                    // ルート条件を[おすすめ]で初期化
                    versionCode < 432 -> {
                        routeOrderUseCase.insertRouteOrder(RouteSearchMode.TOTALNAVI, RouteOrder.RECOMMEND)
                        routeOrderUseCase.insertRouteOrder(RouteSearchMode.TRANSFER, RouteOrder.RECOMMEND)
                        routeOrderUseCase.insertRouteOrder(RouteSearchMode.BUS, RouteOrder.RECOMMEND)
                    }
                }
                when {
                    versionCode < 454 -> {
                        induction.sync(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_ROUTE_COMPARISON, true)
                    }
                }
                when {
                    versionCode >= 492 -> {
                        AppLaunchEvent.OnProcessFinished(previousVersion)
                    }
                    else -> {
                        // ピン留めされたブックマークを先頭に並べ直して保存
                        timetableBookmarkHistoryUseCase.bookmarkRepository.getSpots()
                            .let { timetableBookmarks ->
                                timetableBookmarks.filter { it.isPinned }.toList()
                                    .plus(timetableBookmarks.filterNot { it.isPinned }.toList())
                            }.let { bookmarks ->
                                withContext(timetableBookmarkHistoryUseCase.dispatcher) {
                                    timetableBookmarkHistoryUseCase.insertAll(bookmarks = bookmarks)
                                }
                            }
                        AppLaunchEvent.OnProcessFinished(previousVersion)
                    }
                }
            }
        }
    )
}
