/*
 * Reads one sample-to-chunk entry from the data: the first chunk number, then the samples per
 * chunk, then one more int.
 */
package media.loader;

import common.DataReader;

public final class TwoFieldReader extends AboutTransportCongestionViewModel.SampleToChunkBox.Entry
{
    public TwoFieldReader(DataReader data)
    {
        super();
        firstChunk = data.readInt();
        samplesPerChunk = data.readInt();
        // third value is read and discarded
        data.readInt();
    }
}
