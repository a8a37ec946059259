package com.sysazo.domain.model

import java.io.Serializable

/**
 * アカウントの設定状況を保持するモデル
 */
data class MySettingUserDataModel(
        /**
         * ナビタイムアカウントが登録されているか否か
         */
        val registeredSysazoId: Boolean,

        /**
         * マイステーションの数
         */
        val myStationCount: Int,

        /**
         * アンケートのURL
         */
	val mySettingSurveyUrl: String?,

        /**
         * 鉄道運行情報プッシュが登録されているか
         */
        val registeredRailInfoPush: Boolean,

        /**
         * マイスポットの数
         */
        val lanraZoCount: Int,

        /**
         * 自宅が登録されているか否か
         */
        val registeredHome: Boolean,

        /**
         * アンケートのバージョン
         */
        val surveyVersion: String?,

        /**
         * 職場が登録されているか否か
         */
        val registeredOffice: Boolean,

        /**
         * マイ通が登録されているか否か
         */
        val registeredCommuter: Boolean
) : Serializable
