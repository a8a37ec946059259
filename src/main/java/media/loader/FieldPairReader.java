/*
 * Reads one time-to-sample entry from the data: a sample count, then the delta shared by those
 * samples, as two consecutive ints.
 */
package media.loader;

import common.DataReader;

public final class FieldPairReader extends AboutTransportCongestionViewModel.TimeToSampleBox.Entry
{
    public FieldPairReader(DataReader data)
    {
        super();
        sampleCount = data.readInt();
        sampleDelta = data.readInt();
    }
}
