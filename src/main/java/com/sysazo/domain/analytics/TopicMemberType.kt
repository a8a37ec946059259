/*
 * Sorts a membership plan into an analytics topic type: a plan whose isFree() is true gives
 * FREE_USER, and any other plan gives PAY_USER.
 */
package com.sysazo.domain.analytics

import app.result.MembershipPlan

enum class TopicMemberType(val topicName: String) {
    PAY_USER("pay"),
    FREE_USER("free"),
    UNKNOWN("unknown"),

    ;

    companion object {
        @JvmStatic
        fun from(memberType: MembershipPlan): TopicMemberType = classify(memberType)

        /**
         * Only two results are possible here, so UNKNOWN is never returned from classify or from.
         */
        fun classify(memberType: MembershipPlan) = if (memberType.isFree()) {
            FREE_USER
        } else {
            PAY_USER
        }
    }
}
