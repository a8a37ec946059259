/*
 * Writes zero bytes to the writer's file name through its storage; target must be an
 * AbstractPoiSearchResultFragment, or the cast fails.
 */
package ads.cache;

public final class EmptyWriteTask implements Runnable {
    public final CreativeType target;

    public EmptyWriteTask(CreativeType target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AbstractPoiSearchResultFragment writer = (AbstractPoiSearchResultFragment) this.target;
        writer.storage.write(writer.name, new byte[0]);
    }
}
