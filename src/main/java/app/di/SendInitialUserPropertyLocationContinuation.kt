package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

/**
 * The location is fetched first, so sending waits until fetchRepositoryLocation returns.
 */
suspend fun MainActivityViewModel.sendPrefectureUserProfileAndProperty(){
    //現在地を取得して送信
    analyticsUseCase.sendPrefectureUserProfileAndProperty(
        location = positioningUseCase.fetchRepositoryLocation()
    )
}
