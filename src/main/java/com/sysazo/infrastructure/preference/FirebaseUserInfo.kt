/*
 * Persists the user's topic member type and region as enum values in their own preference file.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref
import com.sysazo.domain.analytics.TopicMemberType
import com.sysazo.domain.analytics.TopicRegion

object FirebaseUserInfo : KotprefModel() {
    override val kotprefName: String = PreferenceKey.FIREBASE_USER.key
    /**
     * Both enums read as UNKNOWN until a caller assigns one, so UNKNOWN also stands for nothing
     * saved yet.
     */
    private val topicMemberTypeProperty = enumValuePref(
        default = TopicMemberType.UNKNOWN,
        key = "topic_member_type"
    )
    private val topicRegionProperty = enumValuePref(
        default = TopicRegion.UNKNOWN,
        key = "topic_region"
    )

    var topicMemberType by topicMemberTypeProperty
    var topicRegion by topicRegionProperty


}
