/*
 * Reruns FileReader.readChunk for the same reader and length; FileReader posts it with a delay
 * after a missing-file error.
 */
package ads.cache;

public final class ReadDelayTask implements Runnable {
    public final int length;
    public final FileReader owner;

    public ReadDelayTask(FileReader owner, int length) {
        this.owner = owner;
        this.length = length;
    }

    @Override
    public final void run() {
        FileReader.readChunk(this.owner, this.length);
    }
}
