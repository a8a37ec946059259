// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting), which no registry here serves: told when
// the user taps an entry of a chart, or taps where there is none.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
