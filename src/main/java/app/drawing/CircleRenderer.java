/*
 * Draws a single circle on a Canvas at (centerX, centerY), taking radius, colors, stroke width,
 * scale factor and style from the AppConfig held by primaryPainter. The constructor wraps one
 * anti-aliased fill Paint and the config in several painters. draw reads only primaryPainter and
 * checks backgroundPainter for null. Callers set centerX, centerY and selectedIndex before each
 * draw.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import indicator.BorderPainter;
import app.indicator.ColorDotPainter;
import app.indicator.DotPainter;
import indicator.PlainDotPainter;
import app.indicator.RectBasePainter;
import app.indicator.StrokeDotPainter;

import style.DrawStyle;

import config.AppConfig;

/* CircleRenderer.java: Renders circular draw items. */
public final class CircleRenderer {
    public DotPainter outlinePainter;
    public DotPainter arcPainter;
    public RectBasePainter indicatorPainter;
    public BorderPainter borderPainter;
    public ColorDotPainter backgroundPainter;
    public ColorDotPainter ringPainter;
    public PlainDotPainter dotPainter;
    public ColorDotPainter shadowPainter;
    public DotPainter highlightPainter;
    public StrokeDotPainter primaryPainter;
    public int centerX;
    public int centerY;
    public int selectedIndex;

    /**
     * Every painter receives the same Paint object, so a color or style set through one painter is
     * visible to all of them.
     */
    public CircleRenderer(AppConfig config) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        primaryPainter = new StrokeDotPainter(paint, config);
        backgroundPainter = new ColorDotPainter(paint, config, 0);
        outlinePainter = new DotPainter(paint, config, 1);
        indicatorPainter = new RectBasePainter(paint, config);
        ringPainter = new ColorDotPainter(paint, config, 2);
        borderPainter = new BorderPainter(paint, config);
        dotPainter = new PlainDotPainter(paint, config);
        arcPainter = new DotPainter(paint, config, 0);
        highlightPainter = new DotPainter(paint, config, 2);
        shadowPainter = new ColorDotPainter(paint, config, 1);
    }

    /**
     * Draws nothing if backgroundPainter is null; enabled only affects the radius of the two
     * scaled styles.
     */
    public final void draw(Canvas canvas, boolean enabled) {
        if (backgroundPainter == null)
            return;
        StrokeDotPainter painter = primaryPainter;
        int index = this.selectedIndex;
        int x = this.centerX;
        int y = this.centerY;
        AppConfig config = (AppConfig) painter.config;
        float radius = config.radius;
        int strokeWidth = config.strokeWidth;
        float scaleFactor = config.scaleFactor;
        int color = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        int selectedPosition = config.selectedPosition;
        DrawStyle style = config.getDrawStyle();
        // Scaled styles change the radius depending on the flag
        if (style == DrawStyle.SCALE && !enabled || style == DrawStyle.SCALE_DOWN && enabled) {
            // With radius 10 and scaleFactor 0.5, SCALE draws radius 5 when enabled is false and
            // 10 when it is true; SCALE_DOWN is the reverse.
            radius *= scaleFactor;
        }
        if (index != selectedPosition) {
            color = unselectedColor;
        }
        Paint paint;
        // Under FILL, a circle whose index differs from selectedPosition is drawn with the stroke
        // paint at config.strokeWidth, and that width stays on the stroke paint afterwards.
        if (style == DrawStyle.FILL && index != selectedPosition) {
            paint = painter.strokePaint;
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint = (Paint) painter.paint;
        }
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }
}
