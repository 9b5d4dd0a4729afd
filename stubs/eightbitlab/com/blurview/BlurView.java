/*
 * Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview),
 * which no registry here serves: only the members that this app calls. A FrameLayout that, once
 * set up with the root view under it, draws a blurred copy of what the root shows beneath it
 * (captured scaled down, blurred by the algorithm), then its own background as the overlay colour
 * and its children. Where it can't blur (not set up, blur disabled, no size) it draws only its
 * background and children. It redraws the copy when the root scrolls or lays out again.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE_FACTOR = 6f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] location = new int[2];
    /**
     * Redraws follow only root scrolls and layouts, where the library captures again before every
     * frame the root draws, through a pre-draw listener.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::invalidate;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::invalidate;
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private boolean blurEnabled = true;
    private boolean capturing;
    private Bitmap backdrop;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs what rootView draws under this view, with the given algorithm. */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        removeTreeListeners();
        this.rootView = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        if (isAttachedToWindow()) {
            addTreeListeners();
        }
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The root is being copied for this view's backdrop: this view is not part of it.
            return;
        }
        Bitmap blurred = blurEnabled ? captureBlurred() : null;
        if (blurred != null) {
            int save = canvas.save();
            canvas.scale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            canvas.drawBitmap(blurred, 0f, 0f, paint);
            canvas.restoreToCount(save);
        }
        super.draw(canvas);
    }

    private Bitmap captureBlurred() {
        if (rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int width = (int) Math.ceil(getWidth() / SCALE_FACTOR);
        int height = (int) Math.ceil(getHeight() / SCALE_FACTOR);
        if (backdrop == null || backdrop.getWidth() != width || backdrop.getHeight() != height) {
            backdrop = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        backdrop.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(backdrop);
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        canvas.scale(width / (float) getWidth(), height / (float) getHeight());
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        return algorithm.blur(backdrop, blurRadius / SCALE_FACTOR);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            addTreeListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeTreeListeners();
        super.onDetachedFromWindow();
    }

    private void addTreeListeners() {
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnScrollChangedListener(scrollListener);
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    private void removeTreeListeners() {
        if (rootView != null) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            observer.removeOnScrollChangedListener(scrollListener);
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
