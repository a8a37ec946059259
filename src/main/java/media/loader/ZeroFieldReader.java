package media.loader;

import common.DataReader;

public final class ZeroFieldReader extends AboutTransportCongestionViewModel.ZeroFieldBox.Entry
{
    public ZeroFieldReader(DataReader data)
    {
        super();
        // both values are read and discarded
        data.readInt();
        data.readInt();
    }
}
