package com.sysazo.domain.analytics

import lib.navi.common.model.MemberInfo

enum class TopicMemberType(val topicName: String) {
    PAY_USER("pay"),
    FREE_USER("free"),
    UNKNOWN("unknown"),

    ;

    companion object {
        @JvmStatic
        fun from(memberType: MemberInfo.MemberType): TopicMemberType = classify(memberType)

        /**
         * Never yields UNKNOWN: every member type that is not free counts as paying.
         */
        fun classify(memberType: MemberInfo.MemberType) = if (memberType.isFreeUser()) {
            FREE_USER
        } else {
            PAY_USER
        }
    }
}
