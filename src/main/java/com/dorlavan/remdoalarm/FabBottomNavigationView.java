/*
 * Draws the bottom bar as a filled shape whose top edge dips into a curved notch centered
 * horizontally. onSizeChanged derives the notch points from the view size and halfFabSize and
 * rebuilds cutoutPath. onDraw then fills that path with fillPaint, whose color comes from
 * setPaintColor.
 */
package com.dorlavan.remdoalarm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import theme.ThemeUtils;
import widget.BaseBottomNavigationView;

public class FabBottomNavigationView extends BaseBottomNavigationView {
    /**
     * Half of 56dp in pixels; if dpToPx(56) returns 168, this is 84, and every notch coordinate
     * below is built from it.
     */
    public final int halfFabSize = ThemeUtils.dpToPx(56) / 2;
    public final Point notchStart = new Point()
            , notchCenter = new Point()
            , notchStartControl = new Point()
            , notchCenterControl = new Point();

    public Point
            notchCenterRef = new Point()
            ;

    public final Point
            notchEnd = new Point(),
            notchEndControl = new Point(),
            notchEndLeftControl = new Point();

    public Path cutoutPath = new Path();
    public Paint fillPaint;
    public FabBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // clear the default background; only the cutout path is filled
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the fill is painted over whatever the superclass drew.
        canvas.drawPath(this.cutoutPath, this.fillPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // half of the view's width, used for the pivots of the notch drawn below:
        int viewCenter = viewWidth / 2;

        // With halfFabSize 84 the notch starts 196px left of center (168 + 28), and notchEnd
        // mirrors it 196px to the right.
        notchStart
                .set(viewCenter - halfFabSize * 2 - halfFabSize / 3, 0);

        // Notch bottom: 84 + 21 = 105px below the top edge.
        notchCenter
                .set(viewCenter, halfFabSize + halfFabSize / 4);

        // Shares the same Point object rather than copying it, so both names hold identical
        // coordinates.
        notchCenterRef = notchCenter;

        notchEnd
                .set(viewCenter + halfFabSize * 2 + halfFabSize / 3, 0);

        // Keeping the control point level with notchStart gives the curve a flat tangent where it
        // leaves the top edge.
        notchStartControl
                .set(notchStart.x + halfFabSize + halfFabSize / 4, notchStart.y);

        // Reduces to center minus halfFabSize; notchEndControl mirrors it, so the notch bottom is
        // flat and symmetric.
        notchCenterControl
                .set(notchCenter.x - halfFabSize * 2 + halfFabSize, notchCenter.y);

        notchEndControl
                .set(notchCenterRef.x + halfFabSize * 2 - halfFabSize, notchCenterRef.y);

        notchEndLeftControl
                .set(notchEnd.x - halfFabSize - halfFabSize / 4, notchEnd.y);

        // Discards the previous size's outline before rebuilding.
        cutoutPath.reset();
        // Goes along the top, dips through the notch, then traces the right, bottom and left
        // edges, so the notch stays unfilled.
        cutoutPath.moveTo(0, 0);
        cutoutPath.lineTo(notchStart.x, notchStart.y);
        cutoutPath.cubicTo(notchStartControl.x, notchStartControl.y,
                notchCenterControl.x, notchCenterControl.y,
                notchCenter.x, notchCenter.y);
        cutoutPath.cubicTo(notchEndControl.x, notchEndControl.y,
                notchEndLeftControl.x, notchEndLeftControl.y,
                notchEnd.x, notchEnd.y);
        cutoutPath.lineTo(viewWidth, 0);
        cutoutPath.lineTo(viewWidth, viewHeight);
        cutoutPath.lineTo(0, viewHeight);
        cutoutPath.close();
    }

    public void setPaintColor(int color) {
        fillPaint.setColor(color);
    }
}
