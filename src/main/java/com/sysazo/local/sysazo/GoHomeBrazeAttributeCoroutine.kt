/*
 * When invoked, sets a custom user-profile attribute to true through the view model's analytics
 * use case.
 */
package com.sysazo.local.sysazo

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent

class GoHomeBrazeAttributeCoroutine(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        //Braze - カスタム属性を設定
        viewModel.analyticsUseCase.setUserProfile(
            BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_GOHOME,
            true
        )
    }
}
