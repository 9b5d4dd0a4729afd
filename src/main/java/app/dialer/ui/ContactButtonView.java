/*
 * Wraps one view and hides or shows it in one of three animation styles picked by an int: a
 * property fade with ObjectAnimator, a 300 ms TranslateAnimation by the view's own height, or the
 * scale_down or scale_up resource. Depending on the style, visibility changes at once or in an end
 * listener, and animType values other than 0, 1 and 2 do nothing.
 */
package app.dialer.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.veldavo.R;

public final class ContactButtonView {
    public final View view;

    public ContactButtonView(View view) {
        this.view = view;
    }

    // animType: 0 fades out, 1 slides down, 2 scales down and then removes the view
    @SuppressLint("Recycle")
    public final void hide(int animType) {
        if (animType == 0) {
            // With one target value the animator starts from the current alpha, so a
            // half-transparent view fades on from where it is.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility changes only after the fade, so the view keeps receiving touches
                    // while it fades.
                    ContactButtonView.this.view.setVisibility(4);
                }
            });
            animator.start();
            return;
        }
        Animation animation = null;
        if (animType == 1) {
            view.setVisibility(4);
            // Moves the content down by getHeight() pixels, e.g. a 120 px view slides from 0 to
            // 120 px over 300 ms; before layout getHeight() is 0 and nothing moves.
            animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, this.view.getHeight());
            animation.setDuration(300L);
        }
        if (animType == 2) {
            Animation scaleDown = AnimationUtils.loadAnimation(this.view.getContext(), R.anim.scale_down);
            scaleDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation anim) {
                }

                @Override
                public void onAnimationStart(Animation anim) {
                }

                @Override
                public void onAnimationEnd(Animation anim) {
                    ContactButtonView.this.view.setVisibility(8);
                }
            });
            animation = scaleDown;
        }
        if (animation != null) {
            this.view.startAnimation(animation);
        }
    }

    // animType: 0 fades in, 1 slides up, 2 scales up
    public final void show(int animType) {
        if (animType == 0) {
            // Alpha is set to 0 before the view becomes visible, so the one-value animator fades
            // from fully transparent up to 1.
            this.view.setAlpha(0.0f);
            this.view.setVisibility(0);
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, "alpha", 1.0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            return;
        }
        Animation animation = null;
        if (animType == 1) {
            this.view.setVisibility(0);
            // Starts one full height below its place and ends at its laid-out position;
            // setFillAfter keeps the final transform once the animation ends.
            animation = new TranslateAnimation(0.0f, 0.0f, this.view.getHeight(), 0.0f);
            animation.setDuration(300L);
            animation.setFillAfter(true);
        }
        if (animType == 2) {
            Animation scaleUp = AnimationUtils.loadAnimation(this.view.getContext(), R.anim.scale_up);
            this.view.startAnimation(scaleUp);
            this.view.setVisibility(0);
        }
        if (animation != null) {
            this.view.startAnimation(animation);
        }
    }
}
