/*
 * Runs child animations as one: the set's own elapsed time, minus each child's offset, goes
 * straight to that child's evaluate, and the set finishes only when every child reports done.
 */
package app.animation;

import java.util.ArrayList;

public final class AnimationSet extends Animation {

    public ArrayList<Animation> children = new ArrayList<Animation>();

    public void addAnimation(Animation animation) {
        children.add(animation);
    }

    @Override
    public final synchronized boolean evaluate(long time) {
        boolean finished = true;

        for (Animation animation : children) {
            long t = time;
            t -= animation.offset;
            if (t < 0) {
                finished = false;
                continue;
            }

            if (!animation.evaluate(t)) {
                finished = false;
            }
        }

        return finished;
    }


}
