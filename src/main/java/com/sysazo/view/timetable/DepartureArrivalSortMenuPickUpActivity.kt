/*
 * A modal menu screen that uses the fade-in/fade-out transition both when it opens and when it
 * closes. It closes on any touch that reaches the activity itself.
 */
package com.sysazo.view.timetable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.databinding.ActivityDepartureArrivalSortMenuPickUpBinding

/**
 * 時刻表の出発・到着時刻ソートのメニュー選択モーダル
 */
class DepartureArrivalSortMenuPickUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        val binding = DataBindingUtil.setContentView<ActivityDepartureArrivalSortMenuPickUpBinding>(this, R.layout.activity_departure_arrival_sort_menu_pick_up)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade pair replaces the default closing animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // モーダルの外の箇所をタッチしたらモーダルを閉じる
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent receives only touches that no view consumed, so touches handled by
        // the menu's views do not close it.
        finish()
        return super.onTouchEvent(event)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DepartureArrivalSortMenuPickUpActivity::class.java)
        }
    }
}
