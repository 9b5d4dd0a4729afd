/*
 * Sets up an anti-aliased stroke-style paint, sized from the config, next to the inherited paint
 * and config.
 */
package app.indicator;

import android.graphics.Paint;

import options.AppConfig;
import painter.ItemPainter;

public final class StrokeDotPainter extends ItemPainter {
    public Paint strokePaint;

    public StrokeDotPainter(Paint paint, AppConfig appConfig) {
        super(paint, appConfig);
        Paint newPaint = new Paint();
        this.strokePaint = newPaint;
        newPaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        // The width is copied at construction, so later changes to the config's strokeWidth do not
        // reach this paint.
        this.strokePaint.setStrokeWidth((float) appConfig.strokeWidth);
    }
}
