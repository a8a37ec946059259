package media.loader;

import common.DataReader;

public final class BoxSkipReader extends AboutTransportCongestionViewModel.SkipBox.Entry
{
    public BoxSkipReader(DataReader data)
    {
        super();
        // both values are read and discarded
        data.readInt();
        data.readInt();
    }
}
