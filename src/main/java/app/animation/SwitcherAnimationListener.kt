/*
 * On every animation frame, takes the two icon offsets held in shared Ref boxes, blends them with
 * the animator's current float value through lerp, and writes the result onto the switcher.
 */
package app.animation

import android.animation.ValueAnimator
import app.util.lerp
import com.bitvale.switcher.SwitcherX
import kotlin.jvm.internal.Ref

class SwitcherAnimationListener(
    val switcher: SwitcherX,
    val iconTranslateA: Ref.FloatRef,
    val iconTranslateB: Ref.FloatRef
) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animator: ValueAnimator)
    {
        val value: Float = iconTranslateA.element
        switcher.J = lerp(iconTranslateB.element, value, animator.animatedValue as Float, value)
    }
}
