/*
 * An immutable pair of flags: whether a view should be visible and whether that change should be
 * animated. Equality, hashing and the text form are all built from both fields.
 */
package app.ui.binding;

public final class AnimatedVisibility {
    public final boolean visible;
    public final boolean shouldAnimation;

    public AnimatedVisibility(boolean visible, boolean shouldAnimation) {
        this.visible = visible;
        this.shouldAnimation = shouldAnimation;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("AnimatedVisibility(visible=");
        m.append(this.visible);
        m.append(", shouldAnimation=");
        m.append(this.shouldAnimation);
        m.append(')');
        return m.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnimatedVisibility)) {
                return false;
            }
            AnimatedVisibility animatedVisibility = (AnimatedVisibility) obj;
            if (this.visible != animatedVisibility.visible || this.shouldAnimation != animatedVisibility.shouldAnimation) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the visible bit plus the animation bit, so the four combinations
        // hash to 0, 1, 31 and 32 and never collide.
        int result = (this.visible ? 1 : 0) * 31;
        return result + (this.shouldAnimation ? 1 : 0);
    }
}
