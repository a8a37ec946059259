/*
 * Bar with an "all select" button and a delete button, inflated from its layout into this
 * LinearLayout. Each click is passed to a SelectionListener if one is set. The setters change the
 * button text and enabled state.
 */
package com.sysazo.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sysazo.local.sysazo.R;

public class ListItemSelectedDeleteView extends LinearLayout {

    /**
     * Each label holds a string resource ID, which setAllSelectButtonText applies to the button.
     */
    public enum ButtonLabel {
        SELECT(R.string.user_all_select_button_text),
        CANCEL(R.string.user_all_clear_button_text);

        private int textRes;

        ButtonLabel(int textRes) {
            this.textRes = textRes;
        }

        public int getTextRes() {
            return textRes;
        }
    }

    public interface SelectionListener {
        void onAllSelectClicked();
        void onDeleteClicked();
    }

    private SelectionListener listener;

    private Button allSelectButton;

    private Button deleteButton;

    public ListItemSelectedDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, so the findViewById calls in the init methods find
        // its buttons.
        inflater.inflate(R.layout.list_item_selected_delete_layout, this);
        initAllSelectButton();
        initDeleteButton();
    }

    private void initAllSelectButton() {
        allSelectButton = findViewById(R.id.list_item_all_select_button);
        allSelectButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set.
                if (listener != null) {
                    listener.onAllSelectClicked();
                }
            }

        });
    }

    private void initDeleteButton() {
        deleteButton = findViewById(R.id.list_item_delete_button);
        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClicked();
                }
            }

        });
    }

    public void setAllSelectButtonText(ButtonLabel type) {
        // The null check covers the case where the layout has no button with that ID.
        if (allSelectButton == null) {
            return;
        }
        allSelectButton.setText(type.getTextRes());
    }

    public void setAllSelectButtonEnabled(boolean enabled) {
        if (allSelectButton != null) {
            allSelectButton.setEnabled(enabled);
        }
    }

    public void setDeleteButtonEnabled(boolean enabled) {
        if (deleteButton != null) {
            deleteButton.setEnabled(enabled);
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

}
