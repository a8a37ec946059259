package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

/**
 * The location is fetched first, so sending waits until fetchRepositoryLocation returns.
 */
suspend fun MainActivityViewModel.sendPrefectureUserProfileAndProperty(){
    //現在地を取得して送信
    analyticsUseCase.sendPrefectureUserProfileAndProperty(
        // With neither a current nor a saved location there is no prefecture to send.
        location = positioningUseCase.fetchRepositoryLocation() ?: return
    )
}
