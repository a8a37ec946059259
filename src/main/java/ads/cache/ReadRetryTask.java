/*
 * Calls FileReader.readChunk with the stored reader and length when run, so a chunk read can be
 * queued as a Runnable.
 */
package ads.cache;

public final class ReadRetryTask implements Runnable {
    public final int length;
    public final FileReader owner;

    public ReadRetryTask(FileReader owner, int length) {
        this.owner = owner;
        this.length = length;
    }

    @Override
    public final void run() {
        FileReader.readChunk(this.owner, this.length);
    }
}
