// Stand-in for the data event buffer that the Wearable Data Layer (Play services, a device service) hands a
// WearableListenerService, for a host with no such service. The library builds its DataEventBuffer over a
// play-services-base DataHolder, a class whose constructor bytecode (made for Android's runtime) the JVM's verifier
// refuses, so no DataEventBuffer of the library's can be built on the host. This one holds its events in a list:
// each a changed data item (its URI, its data bytes as the phone's PutDataMapRequest wrote them, no assets), handed
// out by iterator() and getCount(), which is all a listener service reads. It is made without running the library
// buffer's constructor (which would need the holder).
package com.google.android.gms.wearable;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListDataEventBuffer extends DataEventBuffer {
    private List<DataEvent> events;

    private ListDataEventBuffer() {
        super(null);
    }

    /** A buffer of one changed data item at the URI with the data. */
    public static DataEventBuffer changed(Uri uri, byte[] data) {
        List<DataEvent> events = new ArrayList<>();
        events.add(new ChangedEvent(new ChangedItem(uri, data)));
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            ListDataEventBuffer buffer = (ListDataEventBuffer) unsafeClass.getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, ListDataEventBuffer.class);
            buffer.events = events;
            return buffer;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return events.iterator();
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public void release() {
    }

    private static final class ChangedEvent implements DataEvent {
        private final DataItem item;

        ChangedEvent(DataItem item) {
            this.item = item;
        }

        @Override
        public int getType() {
            return TYPE_CHANGED;
        }

        @Override
        public DataItem getDataItem() {
            return item;
        }

        @Override
        public DataEvent freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }

    private static final class ChangedItem implements DataItem {
        private final Uri uri;
        private byte[] data;

        ChangedItem(Uri uri, byte[] data) {
            this.uri = uri;
            this.data = data;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public DataItem setData(byte[] data) {
            this.data = data;
            return this;
        }

        @Override
        public Map<String, DataItemAsset> getAssets() {
            return Collections.emptyMap();
        }

        @Override
        public DataItem freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }
}
