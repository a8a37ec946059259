package media.loader;

import common.DataReader;

public final class PaddedReader extends AboutTransportCongestionViewModel.PaddedBox.Entry
{
    public PaddedReader(DataReader data)
    {
        super();
        // both values are read and discarded
        data.readInt();
        data.readInt();
    }
}
