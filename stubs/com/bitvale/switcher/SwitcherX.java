/*
 * Stand-in for bitvale's Switcher (com.github.bitvale:Switcher, class SwitcherX), which no registry
 * here serves: only the members that this app calls. A plain on/off switch: a tap flips it, and
 * every change of state, by tap or by setChecked, is reported to the listener. It draws a rounded
 * track (green when on, grey when off) with a white knob at the matching end, without animation.
 */
package com.bitvale.switcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SwitcherX extends View {
    private static final int ON_COLOR = 0xFF4CAF50;
    private static final int OFF_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private Function1<? super Boolean, Unit> listener;

    public SwitcherX(Context context) {
        this(context, null);
    }

    public SwitcherX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherX(Context context, AttributeSet attrs, int defStyleAttr) {
        // Styled attributes such as the library's on and off colours are not read, so the track
        // always uses the fixed colours above.
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state; a change reaches the listener. The stand-in never animates. */
    public void setChecked(boolean checked, boolean withAnimation) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.invoke(checked);
        }
    }

    public void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked, true);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(isEnabled() ? (checked ? ON_COLOR : OFF_COLOR) : OFF_COLOR & 0x80FFFFFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = checked ? track.right - radius : track.left + radius;
        // A plain white circle, where the library's knob carries a check or cross icon.
        canvas.drawCircle(knobX, track.centerY(), radius * 0.8f, paint);
    }
}
