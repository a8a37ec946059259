/*
 * Shows the bundled release notes as a list inside an AlertDialog with a title and a close button.
 * setupListView loads a fresh ReleaseNoteDataModel and hands its list to ReleaseNoteListAdapter.
 */
package com.sysazo.ui.introduction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.sysazo.local.sysazo.R;

import java.util.List;

/**
 * リリースノートを表示するダイアログ.
 */
public class ReleaseNoteDialogFragment extends DialogFragment {

    /** インスタンスを返します. */
    public static ReleaseNoteDialogFragment newInstance() {
    	return new ReleaseNoteDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	AlertDialog.Builder builder;
    	// The builder constructor that takes a theme, and the Holo theme itself, need API 11, so
    	// older devices fall back to the default dialog theme.
    	if (Build.VERSION.SDK_INT < 11) {
    		builder = new AlertDialog.Builder(getActivity());
    	} else {
    		builder =
    				new AlertDialog.Builder(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
    	}
    	
    	LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	View root = inflater.inflate(R.layout.fragment_releasenote_dialog, null);
		setupListView(root);
		builder.setTitle(R.string.releasenote_list_dialog_title);
		// A null listener still dismisses the dialog when the button is pressed.
		builder.setNegativeButton(R.string.close, null);
    	builder.setView(root);

    	AlertDialog dialog = builder.create();
    	// A transparent window background leaves only the inflated layout's own backgrounds
    	// visible. Outside taps do not close the dialog.
    	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	dialog.setCanceledOnTouchOutside(false);
    	return dialog;
    }

    /**
     * リストビューをセットアップします.
     * @param root フレームのルートビュー
     */
    private void setupListView(View root) {
		// The asset is read and parsed again each time the dialog is created, on the calling
		// thread.
		ReleaseNoteDataModel model = new ReleaseNoteDataModel(getActivity());
    	List<ReleaseNoteDataModel.ReleaseNoteData> list = model.releasenotes;
    	ReleaseNoteListAdapter adapter = new ReleaseNoteListAdapter(getActivity(), list);
	
	    ListView listView = (ListView) root.findViewById(R.id.releasenote_dialog_message_list);
	    listView.setCacheColorHint(Color.TRANSPARENT);
	    listView.setAdapter(adapter);
    }
}
