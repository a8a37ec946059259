/*
 * Container that inflates the MultiSectionLayoutBase binding into itself at construction and
 * exposes it as binding. A State hierarchy and a retry Listener are declared alongside it for
 * callers that drive that binding. Empty and Error carry a UiMessage that defaults to a string
 * resource.
 */
package com.sysazo.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.sysazo.R
import ui.binding.MultiSectionLayoutBase
import com.sysazo.local.navitimeui.common.UiMessage

class LoadingLayout constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * 表示状態（コンテンツ部分）
     */
    sealed class State {
        /**
         * ロード中
         */
        object Loading : State()
        /**
         * ロード済み
         */
        object Content : State()
        /**
         * ロード完了&データなし
         */
        data class Empty(val message: UiMessage = UiMessage.Resource(R.string.empty_text_text)) : State()
        /**
         * エラー
         */
        data class Error(val message: UiMessage = UiMessage.Resource(R.string.error_text_text)) : State()

        /**
         * Type checks on the current state. Loading and Content are singletons, while Empty and
         * Error match whatever message they hold.
         */
        fun isEmpty() = this is Empty
        fun isError() = this is Error
        fun isLoading() = this is Loading
        fun isContent() = this is Content
    }

    interface Listener {
        fun onRetry()
    }

    /**
     * Passing true attaches the inflated root to this layout at once, so no separate addView is
     * needed.
     */
    val binding: MultiSectionLayoutBase = MultiSectionLayoutBase.inflate(LayoutInflater.from(context), this, true)
}
