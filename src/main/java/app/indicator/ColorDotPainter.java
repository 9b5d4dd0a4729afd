/*
 * Draws one indicator dot at a given point, picking its color, and in the sized mode also its
 * radius, from an animation value and the config's selection indices. Mode 0 expects
 * SelectionColors and every other mode SizedSelectionColors; a value of any other type draws
 * nothing.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationValue;
import options.AppConfig;
import painter.ItemPainter;
import values.SelectionColors;
import values.SizedSelectionColors;

public final class ColorDotPainter extends ItemPainter {
    public final int mode;

    public ColorDotPainter(Paint paint, AppConfig appConfig, int mode) {
        super(paint, appConfig);
        this.mode = mode;
    }

    public final void draw(Canvas canvas, AnimationValue animationValue, int position, int x, int y) {
        switch (this.mode) {
            case 0:
                if (animationValue instanceof SelectionColors) {
                    SelectionColors selectionColors = (SelectionColors) animationValue;
                    AppConfig appConfig = (AppConfig) this.config;
                    // Starts from the config's radius and edge color; only the positions matched
                    // below change them.
                    float centerX = appConfig.dotRadius;
                    int edgeColor = appConfig.edgeColor;
                    int defaultColor = appConfig.selectedIndex;
                    int startIndex = appConfig.startIndex;
                    int endIndex = appConfig.endIndex;
                    // Not reversed: with selectedIndex 2 and endIndex 3, dot 2 gets the selected
                    // color, dot 3 the unselected one and all others keep the edge color. If
                    // selectedIndex equals endIndex, the selected color wins.
                    if (!appConfig.reversed) {
                        if (position == defaultColor) {
                            edgeColor = selectionColors.selectedColor;
                        } else if (position == endIndex) {
                            edgeColor = selectionColors.unselectedColor;
                        }
                    } else if (position == startIndex) {
                        edgeColor = selectionColors.selectedColor;
                    } else if (position == defaultColor) {
                        edgeColor = selectionColors.unselectedColor;
                    }
                    ((Paint) this.paint).setColor(edgeColor);
                    canvas.drawCircle((float) x, (float) y, centerX, (Paint) this.paint);
                    return;
                }
                return;
            default:
                // Same index rules as mode 0, but the matched positions also take the animated
                // size as their radius.
                if (animationValue instanceof SizedSelectionColors) {
                    SizedSelectionColors sizedSelectionColors = (SizedSelectionColors) animationValue;
                    AppConfig appConfig = (AppConfig) this.config;
                    float centerX = appConfig.dotRadius;
                    int edgeColor = appConfig.edgeColor;
                    int defaultColor = appConfig.selectedIndex;
                    int startIndex = appConfig.startIndex;
                    int endIndex = appConfig.endIndex;
                    if (!appConfig.reversed) {
                        if (position == defaultColor) {
                            // With selectedSize 8 and unselectedSize 4 at selectedIndex 2 and
                            // endIndex 3, dot 2 is drawn with radius 8, dot 3 with 4 and the rest
                            // with dotRadius.
                            centerX = sizedSelectionColors.selectedSize;
                            edgeColor = sizedSelectionColors.selectedColor;
                        } else if (position == endIndex) {
                            centerX = sizedSelectionColors.unselectedSize;
                            edgeColor = sizedSelectionColors.unselectedColor;
                        }
                    } else if (position == startIndex) {
                        centerX = sizedSelectionColors.selectedSize;
                        edgeColor = sizedSelectionColors.selectedColor;
                    } else if (position == defaultColor) {
                        centerX = sizedSelectionColors.unselectedSize;
                        edgeColor = sizedSelectionColors.unselectedColor;
                    }
                    ((Paint) this.paint).setColor(edgeColor);
                    canvas.drawCircle((float) x, (float) y, centerX, (Paint) this.paint);
                    return;
                }
                return;
        }
    }
}
