/*
 * Declares one callback that receives a DateTimePickerDialog instance.
 */
package app.route.datetime;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

public interface DialogHost {
    void attach(DateTimePickerDialog dateTimePickerDialog);
}
