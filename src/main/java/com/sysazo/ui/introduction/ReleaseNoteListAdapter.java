/*
 * Renders each release note as one non-clickable list row showing a formatted version label, the
 * date, and the items joined line by line.
 */
package com.sysazo.ui.introduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.introduction.ReleaseNoteDataModel.ReleaseNoteData;

import java.util.List;

/**
 * リリースノートのリストアダプタ.
 */
public class ReleaseNoteListAdapter extends ArrayAdapter<ReleaseNoteData> {
    private LayoutInflater mInflater;

    public ReleaseNoteListAdapter(Context context, List<ReleaseNoteData> list) {
        // -1 stands in for the row resource because getView inflates its own layout, so
        // ArrayAdapter's default view is never used.
        super(context, -1, list);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View view = convertView;
    	if (view == null) {
    		// A recycled convertView is reused as is; only new rows are inflated, with no parent
    		// attached.
    		view = this.mInflater.inflate(R.layout.releasenote_list_item, null);
    	}
    	
    	ReleaseNoteData data = getItem(position);
    	((TextView)view.findViewById(R.id.releasenote_version)).setText(getContext().getString(R.string.releasenote_dialog_version_label, data.version));
    	((TextView)view.findViewById(R.id.releasenote_date)).setText(data.date);
    	// Items are joined with newlines and no trailing break, so ["A", "B"] becomes "A\nB". An
    	// empty list leaves the text empty.
    	String itemsText = "";
    	for (String item: data.items) {
    		if (itemsText.length() > 0) {
    			itemsText += "\n";	
    		}
    		itemsText += item;
    	}
    	((TextView)view.findViewById(R.id.releasenote_items)).setText(itemsText);
    	return view;
    }
    
    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so rows cannot be clicked or selected.
        return false;
    }
}
