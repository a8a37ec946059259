// Stand-in for firebase-analytics-ktx (com.google.firebase.analytics.ktx), which no registry here serves:
// only what this app calls, the Firebase.analytics extension over the served FirebaseAnalytics.
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
