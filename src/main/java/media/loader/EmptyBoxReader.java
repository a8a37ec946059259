/*
 * Entry type for the empty box, which reads nothing from the data and holds no values.
 */
package media.loader;

public final class EmptyBoxReader extends AboutTransportCongestionViewModel.EmptyBox.Entry
{
    public EmptyBoxReader()
    {
        super();
    }
}
