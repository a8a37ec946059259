/*
 * Background job that drawFrame starts on a new Thread to build a GlbOverlay's model.
 */
package app.map3;

public final class LoadTask implements Runnable {


    public final GlbOverlay owner;

    @Override
    public final void run() {
        // Holds the same monitor as release. The check for state 2 makes the task do nothing if
        // state has already been reset to 1 before it runs.
        synchronized(this.owner) {
            if (this.owner.state == 2) {
                this.owner.state = 3;
                this.owner.glb = this.owner.createGlb();
                this.owner.state = this.owner.glb != null ? 4 : 5;
            }

        }
    }

    public LoadTask(GlbOverlay owner) {
        this.owner = owner;

    }

}
