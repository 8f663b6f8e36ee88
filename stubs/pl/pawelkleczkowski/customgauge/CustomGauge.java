/*
 * Imitates the gauge: a grey arc track, with the part of the sweep that the value covers drawn
 * over it.
 */
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement (stubs/) of the CustomGauge view: an arc track with the part up to the value drawn
 * over it, from the start value to the end value.
 */
public class CustomGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int startValue = 0;
    private int endValue = 1000;
    private int value;
    private int startAngle = 135;
    private int sweepAngle = 270;
    private float strokeWidth = 20f;
    private int strokeColor = Color.LTGRAY;
    private int pointStartColor = Color.rgb(255, 140, 0);
    private int pointEndColor = Color.rgb(255, 140, 0);

    public CustomGauge(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub reads no gauge settings from attrs, so only the setters change
     * them.
     */
    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = strokeWidth / 2f;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
        float range = Math.max(1, endValue - startValue);
        float fraction = Math.max(0f, Math.min(1f, (value - startValue) / range));
        // One solid color is drawn here, the end color only when the value is full, whereas the
        // library blends the start point color into the end point color.
        paint.setColor(fraction >= 1f ? pointEndColor : pointStartColor);
        if (fraction > 0f) {
            canvas.drawArc(rect, startAngle, sweepAngle * fraction, false, paint);
        }
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
        invalidate();
    }

    public int getEndValue() {
        return endValue;
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setPointStartColor(int pointStartColor) {
        this.pointStartColor = pointStartColor;
        invalidate();
    }

    public void setPointEndColor(int pointEndColor) {
        this.pointEndColor = pointEndColor;
        invalidate();
    }
}
