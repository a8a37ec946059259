/*
 * Holds a store's open flag and raw status string, which getStatus turns into a Status entry for
 * callers.
 */
package com.sysazo.domain.model

import java.io.Serializable

/**
 * 開店・閉店のモデル
 * @param open 営業中か否か
 * @param status 開店前、まもなく開店などのステータスを保持
 */
data class OpeningHoursModel(
	private val open: Boolean? = null,
	private val status: String? = null
	): Serializable
{
	// A true open wins over any status, a null open counts as false, and a status string matching
	// no checked entry gives null.
	fun getStatus(): Status? =
		{
			when
			{
				open ?: false                            -> Status.OPENING
				status == Status.BEFORE_OPENING.typeStr -> Status.BEFORE_OPENING
				status == Status.OPENING_SOON.typeStr   -> Status.OPENING_SOON
				status == Status.CLOSING_SOON.typeStr   -> Status.CLOSING_SOON
				status == Status.CLOSED.typeStr         -> Status.CLOSED
				else                                    -> null
			}
		}()

	enum class Status(val typeStr: String)
	{
		BEFORE_OPENING      ("before_opening"),
		OPENING_SOON        ("opening_soon"),
		OPENING             ("opening"),
		CLOSING_SOON        ("closing_soon"),
		CLOSED              ("closed");
	}
}
