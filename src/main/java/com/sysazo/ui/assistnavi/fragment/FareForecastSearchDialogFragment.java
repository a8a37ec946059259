/*
 * Shows a progress dialog while route searches run for the fare records in a given period, then
 * reports the result to its target fragment. In onCreate it reads the period, loads the records to
 * search and either finishes at once when there are none or starts AssistNaviRouteSearcher. The
 * searcher's callbacks move the progress bar; on completion, HTTP failure or contents failure the
 * dialog loads the completed records, passes them to the listener and dismisses itself. Stopping
 * or dismissing cancels queued network requests under one tag.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.net.AssistNaviRouteSearcher;

import java.util.List;

public class FareForecastSearchDialogFragment extends DialogFragment implements AssistNaviRouteSearcher.AssistNaviRouteSearchListener {
    private static final String EXTRA_START_PERIOD = "extra_start_period";
    private static final String EXTRA_END_PERIOD = "extra_end_period";

    /**
     * Implemented by the fragment that opens this dialog; onShowFareForecast receives completed
     * records for the period, and onNothingShowData is called only when a finished search yields
     * none.
     */
    public interface OnShowFareForecastListener {
        void onShowFareForecast(List<FareRecordModel> fareRecordList, long startPeriodMilliSec, long endPeriodMilliSec);
        void onNothingShowData();
    }

    /**
     * Long.MIN_VALUE marks a missing argument; onCreate starts no search unless both bounds are
     * present.
     */
    private long mStartPeriodMilliSec = Long.MIN_VALUE;
    private long mEndPeriodMilliSec = Long.MIN_VALUE;
    /**
     * Number of records to search, set in onCreate before onCreateDialog reads it as the progress
     * maximum.
     */
    private int mSearchInCompleteNum = 0;
    private ProgressDialog mProgressDialog = null;
    private OnShowFareForecastListener mListener = null;

    /**
     * The bounds travel in the arguments Bundle and are read back in onCreate.
     */
    public static FareForecastSearchDialogFragment newInstance(long startPeriodMilliSec, long endPeriodMilliSec) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_START_PERIOD, startPeriodMilliSec);
        args.putLong(EXTRA_END_PERIOD, endPeriodMilliSec);

        FareForecastSearchDialogFragment fragment = new FareForecastSearchDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener comes only from the target fragment; without a suitable target, no result
        // is reported, but the dialog still dismisses.
        if (getTargetFragment() != null) {
            if (getTargetFragment() instanceof OnShowFareForecastListener) {
                mListener = (OnShowFareForecastListener) getTargetFragment();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStartPeriodMilliSec = getArguments().getLong(EXTRA_START_PERIOD, Long.MIN_VALUE);
        mEndPeriodMilliSec = getArguments().getLong(EXTRA_END_PERIOD, Long.MIN_VALUE);

        if (mStartPeriodMilliSec != Long.MIN_VALUE && mEndPeriodMilliSec != Long.MIN_VALUE) {
            // The bounds are passed as decimal strings of epoch milliseconds.
            List<FareRecordModel> fareRecordList = FareDbUtils.getListForSearchSpecifiedPeriods(getActivity(), String.valueOf(mStartPeriodMilliSec), String.valueOf(mEndPeriodMilliSec));
            if (fareRecordList == null || fareRecordList.isEmpty()) {
                // With nothing to search, the result goes straight through the same completion
                // path a finished search uses.
                onCompleteTotalSearch(true);
            } else {
                mSearchInCompleteNum = fareRecordList.size();
                AssistNaviRouteSearcher assistNaviRouteSearcher = new AssistNaviRouteSearcher(getActivity(), this);
                // Progress and results come back through this fragment's
                // AssistNaviRouteSearchListener callbacks.
                assistNaviRouteSearcher.startRouteSearch(mStartPeriodMilliSec, mEndPeriodMilliSec);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMessage(getString(R.string.assistnavi_loading_route));
        // Labelled as cancel, this button only dismisses the dialog; onDismiss then cancels the
        // outstanding requests.
        mProgressDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        // Back and outside touches are disabled, so only the button or a search callback closes
        // the dialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // The maximum is the record count, and onCompleteSingleSearch advances progress toward it.
        mProgressDialog.setMax(mSearchInCompleteNum);
        mProgressDialog.setProgress(0);
        return mProgressDialog;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling by tag here and in onDismiss stops responses for this search from arriving
        // after the dialog is gone.
        AccountManager.getInstance(getActivity()).getRequestQueue().cancelAll("fare_forecast_request_tag");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AccountManager.getInstance(getActivity()).getRequestQueue().cancelAll("fare_forecast_request_tag");
    }

    @Override
    public void onCompleteSingleSearch(int currentIndex, int maxLength) {
        // currentIndex becomes the progress value directly; maxLength is not used, since the
        // maximum was fixed when the dialog was created.
        mProgressDialog.setProgress(currentIndex);
    }

    @Override
    public void onCompleteTotalSearch(boolean isCompleteSearch) {
        // Reloads only the completed records for the period rather than the searched list,
        // whatever isCompleteSearch says.
        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(mStartPeriodMilliSec), String.valueOf(mEndPeriodMilliSec));
        if (fareRecordList == null || fareRecordList.isEmpty()) {
            if (mListener != null) {
                mListener.onNothingShowData();
            }
        } else {
            // 交通費表示画面を表示する
            if (mListener != null) {
                mListener.onShowFareForecast(fareRecordList, mStartPeriodMilliSec, mEndPeriodMilliSec);
            }
        }
        dismiss();
    }

    @Override
    public void onHttpFail() {
        // After an HTTP failure, records completed so far are still shown; when there are none the
        // dialog just closes, with no onNothingShowData call.
        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(mStartPeriodMilliSec), String.valueOf(mEndPeriodMilliSec));
        if (fareRecordList != null && fareRecordList.isEmpty() == false) {
            if (mListener != null) {
                mListener.onShowFareForecast(fareRecordList, mStartPeriodMilliSec, mEndPeriodMilliSec);
            }
        }
        dismiss();
    }

    @Override
    public void onContentsFail() {
        // Handles a contents failure the same way: show any completed records, otherwise close
        // without a notice.
        List<FareRecordModel> fareRecordList = FareDbUtils.getListForCompleteSpecifiedPeriods(getActivity(), String.valueOf(mStartPeriodMilliSec), String.valueOf(mEndPeriodMilliSec));
        if (fareRecordList != null && fareRecordList.isEmpty() == false) {
            if (mListener != null) {
                mListener.onShowFareForecast(fareRecordList, mStartPeriodMilliSec, mEndPeriodMilliSec);
            }
        }
        dismiss();
    }
}
