/*
 * Wraps a rail line's raw condition text and maps it to display text and a ConditionType, treating
 * a null condition as normal operation.
 */
package com.sysazo.domain.model

import android.text.TextUtils
import java.io.Serializable

/**
 * 鉄道路線の運行情報のモデル
 */
data class OperationStatusModel(private val condition: String?,
								val railName: String,
								val railId: String,
								val time: String?): Serializable
{

	// An empty string also falls back to 平常運転 here, while getConditionType matches it to
	// ATTENTION.
	fun getCondition(): String = condition?.takeIf { condition.isNotEmpty() } ?: ConditionType.NORMAL.value

	// 条件未設定なら平常運転、既知の値に一致しなければ注意扱い
	fun getConditionType(): ConditionType = condition
				?.let{ condition -> ConditionType.values().firstOrNull { TextUtils.equals(condition, it.value) } ?: ConditionType.ATTENTION }
				?: ConditionType.NORMAL


	enum class ConditionType(val value: String)
	{
		NORMAL       ("平常運転"),
		STOP         ("運転見合わせ"),
		ATTENTION    ("");
	}
}
