/*
 * Animator listener bound to one SwitcherX: every callback passes its animator to i_2.f under the
 * name "animator", and only the end callback goes further, handing the switcher to SwitcherX.c.
 */
package app.animation;

import ab.i_2;

import android.animation.Animator;

import com.bitvale.switcher.SwitcherX;

public final class SwitcherAnimatorListener implements Animator.AnimatorListener {
    public final SwitcherX switcher;

    public SwitcherAnimatorListener(SwitcherX switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        i_2.f("animator", animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        i_2.f("animator", animator);

        // Android calls onAnimationEnd after onAnimationCancel as well, so this also runs when the
        // animation is cancelled.
        SwitcherX.c(this.switcher);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        i_2.f("animator", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        i_2.f("animator", animator);
    }
}
