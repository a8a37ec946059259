/*
 * Keeps the list of running animations and drives them: add restarts an animation after first
 * cancelling others in its group, update ticks each one and drops those that report finished, and
 * cancelGroup cancels and removes a whole group. Both lists are copy-on-write, so each loop walks
 * a snapshot and removing inside the loop is allowed.
 */
package app.animation;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AnimationManager {
    public CopyOnWriteArrayList<Animation> activeAnimations;
    /**
     * Scratch list that cancelGroup reuses to collect the animations it cancels; it is cleared at
     * the start of each call.
     */
    public CopyOnWriteArrayList<Animation> finishedAnimations;
    public final int mode;

    public void add(Animation animation) {
        switch (mode) {
            case 1:
        if (animation != null) {
            // Cancelling first leaves one running animation per group; for groups 0 and 1
            // cancelGroup returns at once, so those animations run side by side.
            cancelGroup(animation.groupId);
            long currentTime = System.currentTimeMillis();
            // Same monitor as Animation.update, so a concurrent tick never sees a half-reset
            // start time.
            synchronized (animation) {
                animation.finished = false;
                animation.startTime = currentTime;
                if (animation.listener != null) {
                    // onStart fires before the animation joins the active list, so no tick can
                    // reach it first.
                    animation.listener.onStart();
                }
            }
            activeAnimations.add(animation);
        }
        break;

            default:
        if (animation != null) {
            cancelGroup(animation.groupId);
            long currentTime = System.currentTimeMillis();
            synchronized (animation) {
                animation.finished = false;
                animation.startTime = currentTime;
                if (animation.listener != null) {
                    animation.listener.onStart();
                }
            }
            activeAnimations.add(animation);
        }
        break;
        }
    }

    public void cancelGroup(int groupId) {
        switch (mode) {
            case 1:
        // Groups 0 and 1 are never cancelled as a group; 1 is the default groupId of every
        // Animation.
        if (groupId == 0) {
            return;
        }
        if (groupId == 1) {
            return;
        }

        finishedAnimations.clear();
        for (Animation animation : activeAnimations) {
            if (animation.groupId == groupId) {
                animation.cancel();
                finishedAnimations.add(animation);
            }
        }
        if (finishedAnimations.size() != 0) {
            activeAnimations.removeAll(finishedAnimations);
        }
        break;

            default:
        if (groupId == 0) {
            return;
        }
        if (groupId == 1) {
            return;
        }

        finishedAnimations.clear();
        for (Animation animation : activeAnimations) {
            if (animation.groupId == groupId) {
                animation.cancel();
                finishedAnimations.add(animation);
            }
        }
        if (finishedAnimations.size() != 0) {
            activeAnimations.removeAll(finishedAnimations);
        }
        break;
        }
    }

    public void update(long currentTime) {
        switch (mode) {
            case 1:
        for (Animation animation : activeAnimations) {
            animation.update(currentTime);

            // Removal comes after the tick whose evaluate returned true, so the final value is
            // delivered before the animation leaves the list.
            if (animation.finished) {
                activeAnimations.remove(animation);
            }
        }
        break;

            default:
        for (Animation animation : activeAnimations) {
            animation.update(currentTime);

            if (animation.finished) {
                activeAnimations.remove(animation);
            }
        }
        break;
        }
    }

    public AnimationManager(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
        activeAnimations = new CopyOnWriteArrayList<>();
        finishedAnimations = new CopyOnWriteArrayList<>();
        break;

            default:
        activeAnimations = new CopyOnWriteArrayList<>();
        finishedAnimations = new CopyOnWriteArrayList<>();
        break;
        }
    }
}
