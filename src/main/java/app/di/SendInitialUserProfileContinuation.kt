/*
 * Forwards the push-permission state to analytics for the initial user profile and property.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel

suspend fun MainActivityViewModel.sendInitialUserProfileAndPropertyInBackground(hasPushPermission: Boolean){
    analyticsUseCase.sendInitialUserProfileAndProperty(hasPushPermission = hasPushPermission)
}
