/*
 * Builds, but does not show, the fare memo introduction dialog from an inflated layout with a
 * check box; the caller must call show(). The positive button logs the tap, stores the opt-out
 * preference when the box is checked, and opens TransferTopActivity. The negative button only logs
 * the tap.
 */
package com.sysazo.ui.assistnavi.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.util.Preferences;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.routesearch.transfer.TransferTopActivity;

/**
 * Fragmentごとに違うがダイアログの生成を行うクラス。
 */
public class DialogCreator {

    /**
     * 交通費メモの導入ダイアログを作成します。
     * 
     * @param context
     * @return
     */
    public static Dialog createFareMemoIntroductionDialog(final Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        View popupView = factory.inflate(R.layout.fragment_assistnavi_fare_memo_introduction_popup, null);

        // The view must exist in fragment_assistnavi_fare_memo_introduction_popup; otherwise
        // findViewById returns null and setText throws.
        final CheckedTextView checkedTextView01 = (CheckedTextView) popupView.findViewById(R.id.CheckedTextView01);
        checkedTextView01.setText(context
                .getString(R.string.assistnavi_intoroduction_popup_check_box_message));
        // CheckedTextView does not flip its own state when clicked outside a list, so this
        // listener toggles it; the positive button reads that state later.
        checkedTextView01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView textView = (CheckedTextView) v;
                textView.toggle();
            }
        });

        Dialog dialog = new AlertDialog.Builder(context)
                .setView(popupView)
                .setTitle(context.getString(R.string.assistnavi_fare_memo_intoroduction_popup_title))
                .setPositiveButton(context.getString(R.string.assistnavi_fare_memo_intoroduction_popup_add),
                                   new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // イベントトラッキング（追加ボタン押下）
                        AnalyticsTracker.sendEvent(context,
                                                   "アシストナビ",
                                                   "交通費推定",
                                                   "追加ボタン押下で乗換TOPに遷移");

                        // Only a checked box writes false under the
                        // assistnavi_fare_memo_introduction_popup key; an unchecked box leaves the
                        // stored value as it was.
                        if (checkedTextView01.isChecked()) {
                            Preferences.putBoolean(context, "assistnavi_fare_memo_introduction_popup", false);

                            // イベントトラッキング（チェックが入った場合）
                            AnalyticsTracker.sendEvent(context,
                                                       "アシストナビ",
                                                       "交通費推定",
                                                       "追加ボタン押下で初回説明ダイアログを今後表示しないにチェック");
                        }
                        // 乗換TOPに遷移
                        Intent intent = new Intent(context, TransferTopActivity.class);
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        // CLEAR_TOP brings an existing TransferTopActivity to the front and
                        // finishes the activities above it in its task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(context.getString(R.string.assistnavi_fare_memo_intoroduction_popup_cancel),
                                   new DialogInterface.OnClickListener() {
                    // AlertDialog dismisses itself after either button, so this handler only
                    // records the event.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // イベントトラッキング（キャンセルボタン押下）
                        AnalyticsTracker.sendEvent(context,
                                                   "アシストナビ",
                                                   "交通費推定",
                                                   "追加ボタン押下でCANCEL");
                    }
                }).create();

        return dialog;

    }
}
