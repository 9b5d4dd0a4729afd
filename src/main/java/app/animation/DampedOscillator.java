/*
 * Interpolator giving 1 - e^(-t/decay) * cos(frequency * t): 0 at t = 0 (1 - 1 * 1), then swinging
 * around 1 with amplitude shrinking as t grows.
 */
package app.animation;

import android.view.animation.Interpolator;

public final class DampedOscillator implements Interpolator {
    public final double decay;
    public final double frequency;

    public DampedOscillator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public final float getInterpolation(float input) {
        double pow = Math.pow(Math.E, (-input) / decay) * -1;
        return (float) (Math.cos(frequency * input) * pow + 1);
    }
}
