/*
 * Wraps the user's setting data in a non-null, serializable container.
 */
package com.sysazo.domain.model

import java.io.Serializable

data class MySettingInformationModel(
    val mySettingInformation: MySettingUserDataModel,
) : Serializable
