/*
 * Holds a second, anti-aliased paint set to stroke style alongside the inherited paint and config,
 * ready for drawing outlines.
 */
package app.indicator;

import android.graphics.Paint;

import options.AppConfig;
import painter.ItemPainter;

public final class OutlinePainter extends ItemPainter {

    public Paint outlinePaint;

    public OutlinePainter(final Paint paint, AppConfig config) {
        super(paint, config);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
    }

}
