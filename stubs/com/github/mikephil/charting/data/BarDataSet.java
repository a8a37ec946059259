// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting), which no registry here serves: only the members this app
// calls. Entries drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
