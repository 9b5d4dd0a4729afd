/*
 * Draws one indicator dot per call. Mode 1 reads SizedSelectionColors and sets radius and color
 * for the selected and departing positions; every other mode reads OffsetSelection, keeps the
 * config radius and moves the dot along the orientation axis. A value of the wrong type draws
 * nothing.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationValue;
import options.AppConfig;
import options.Orientation;
import painter.ItemPainter;
import values.OffsetSelection;
import values.SizedSelectionColors;

public final class DotPainter extends ItemPainter {
    public final int mode;

    public DotPainter(Paint paint, AppConfig appConfig, int mode) {
        super(paint, appConfig);
        this.mode = mode;
    }

    public final void draw(Canvas canvas, AnimationValue animationValue, int position, int x, int y) {
        switch (this.mode) {
            case 1:
                if (animationValue instanceof SizedSelectionColors) {
                    SizedSelectionColors sizedSelectionColors = (SizedSelectionColors) animationValue;
                    AppConfig appConfig = (AppConfig) this.config;
                    float dotRadius = appConfig.dotRadius;
                    int color = appConfig.edgeColor;
                    int selectedIndex = appConfig.selectedIndex;
                    int startIndex = appConfig.startIndex;
                    int endIndex = appConfig.endIndex;
                    // Not reversed, selectedIndex takes the selected size and color and endIndex
                    // the unselected pair; reversed, startIndex takes the selected pair and
                    // selectedIndex the unselected one. Unmatched positions keep dotRadius and
                    // edgeColor.
                    if (!appConfig.reversed) {
                        if (position == selectedIndex) {
                            dotRadius = sizedSelectionColors.selectedSize;
                            color = sizedSelectionColors.selectedColor;
                        } else if (position == endIndex) {
                            dotRadius = sizedSelectionColors.unselectedSize;
                            color = sizedSelectionColors.unselectedColor;
                        }
                    } else if (position == startIndex) {
                        dotRadius = sizedSelectionColors.selectedSize;
                        color = sizedSelectionColors.selectedColor;
                    } else if (position == selectedIndex) {
                        dotRadius = sizedSelectionColors.unselectedSize;
                        color = sizedSelectionColors.unselectedColor;
                    }
                    ((Paint) this.paint).setColor(color);
                    canvas.drawCircle((float) x, (float) y, dotRadius, (Paint) this.paint);
                    return;
                }
                return;
            default:
                if (animationValue instanceof OffsetSelection) {
                    OffsetSelection offsetSelection = (OffsetSelection) animationValue;
                    AppConfig appConfig = (AppConfig) this.config;
                    int defaultColor = appConfig.edgeColor;
                    int defaultPaintColor = appConfig.centerColor;
                    int defaultRadius = appConfig.dotRadius;
                    int paintColor = appConfig.selectedIndex;
                    int paintRadius = appConfig.startIndex;
                    int defaultPaintRadius = appConfig.endIndex;
                    // Every position starts at defaultOffset with the edge color.
                    int finalShapeCoordinate = offsetSelection.defaultOffset;
                    // Reversed, only startIndex keeps the edge color; not reversed, only endIndex
                    // does. Every other position gets the center color, and the one at
                    // selectedIndex also moves to activeOffset unless it is that kept index, where
                    // it stays at defaultOffset.
                    if (appConfig.reversed) {
                        if (position != paintRadius) {
                            if (position == paintColor) {
                                finalShapeCoordinate = offsetSelection.activeOffset;
                            }
                            defaultColor = defaultPaintColor;
                        }
                    } else if (position != defaultPaintRadius) {
                        if (position == paintColor) {
                            finalShapeCoordinate = offsetSelection.activeOffset;
                        }
                        defaultColor = defaultPaintColor;
                    }
                    ((Paint) this.paint).setColor(defaultColor);
                    // The offset moves the dot along the indicator's orientation
                    float circleX;
                    float circleY;
                    // Horizontal replaces the passed x with the offset and keeps y; any other
                    // orientation keeps x and replaces y.
                    if (((AppConfig) this.config).orientation() == Orientation.HORIZONTAL) {
                        circleX = finalShapeCoordinate;
                        circleY = y;
                    } else {
                        circleX = x;
                        circleY = finalShapeCoordinate;
                    }
                    // The radius here is the config's dotRadius for every position.
                    canvas.drawCircle(circleX, circleY, defaultRadius, (Paint) this.paint);
                    return;
                }
                return;
        }
    }
}
