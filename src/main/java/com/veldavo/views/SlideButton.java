package com.veldavo.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-answer control of the incoming call screen: a round thumb on a track. Dragging the
 * thumb to the far end and letting go counts as a click (listeners set with setOnClickListener
 * run); letting go earlier springs the thumb back.
 */
public class SlideButton extends View {
    /** Share of the track the thumb must cross to answer. */
    private static final float ACCEPT_FRACTION = 0.85f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private float offset;
    private float touchStartX;
    private boolean dragging;
    private ValueAnimator returnAnimator;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(64, 128, 128, 128));
        thumbPaint.setColor(Color.rgb(46, 160, 67));
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (240 * density), widthMeasureSpec),
                resolveSize((int) (64 * density), heightMeasureSpec));
    }

    private float maxOffset() {
        return Math.max(0, getWidth() - getHeight());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the thumb starts a slide.
                if (event.getX() > offset + getHeight()) {
                    return false;
                }
                if (returnAnimator != null) {
                    returnAnimator.cancel();
                }
                dragging = true;
                touchStartX = event.getX() - offset;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), event.getX() - touchStartX));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                boolean accepted = event.getActionMasked() == MotionEvent.ACTION_UP
                        && maxOffset() > 0 && offset >= maxOffset() * ACCEPT_FRACTION;
                if (accepted) {
                    performClick();
                }
                springBack();
                return true;
            default:
                return dragging;
        }
    }

    private void springBack() {
        returnAnimator = ValueAnimator.ofFloat(offset, 0f);
        returnAnimator.setDuration(200);
        returnAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        returnAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        canvas.drawCircle(offset + radius, radius, radius, thumbPaint);
    }
}
