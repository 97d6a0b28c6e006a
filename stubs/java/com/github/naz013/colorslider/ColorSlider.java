// Stand-in for naz013's ColorSlider (not served here): a row of colour cells, made as a gradient through
// the given colours; a touch selects the cell under the finger and reports it to the listener.
package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSlider extends View {
    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private int selected = -1;
    private OnColorSelectedListener listener;

    public ColorSlider(Context context) {
        this(context, null);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the slider with {@code steps} colours blended evenly through {@code gradient}. */
    public void setGradient(int[] gradient, int steps) {
        if (gradient.length == 0 || steps <= 0) {
            colors = new int[0];
        } else if (gradient.length == 1 || steps == 1) {
            colors = new int[steps];
            java.util.Arrays.fill(colors, gradient[0]);
        } else {
            colors = new int[steps];
            for (int i = 0; i < steps; i++) {
                float pos = i * (gradient.length - 1) / (float) (steps - 1);
                int from = Math.min((int) pos, gradient.length - 2);
                colors[i] = blend(gradient[from], gradient[from + 1], pos - from);
            }
        }
        selected = colors.length > 0 ? 0 : -1;
        invalidate();
    }

    private static int blend(int a, int b, float t) {
        return Color.argb(
                Math.round(Color.alpha(a) + (Color.alpha(b) - Color.alpha(a)) * t),
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    /** Selects the cell whose colour is nearest to {@code color} (alpha ignored). */
    public void setSelection(int color) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            long dr = Color.red(colors[i]) - Color.red(color), dg = Color.green(colors[i]) - Color.green(color),
                    db = Color.blue(colors[i]) - Color.blue(color);
            long d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        selected = best;
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** The selected colour, or transparent when there are no colours. */
    public int getSelectedColor() {
        return selected >= 0 ? colors[selected] : Color.TRANSPARENT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0 || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            int position = width <= 0 ? 0 : (int) ((event.getX() - getPaddingLeft()) / width * colors.length);
            position = Math.max(0, Math.min(colors.length - 1, position));
            if (position != selected) {
                selected = position;
                invalidate();
                if (listener != null) listener.onColorChanged(position, colors[position]);
            }
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) return;
        float left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float cell = (getWidth() - left - getPaddingRight()) / colors.length;
        float inset = (bottom - top) / 4;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(left + i * cell, top + inset, left + (i + 1) * cell + 1, bottom - inset, paint);
        }
        if (selected >= 0) {
            float cx = left + (selected + 0.5f) * cell, cy = (top + bottom) / 2, r = (bottom - top) / 2;
            paint.setColor(colors[selected]);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 6);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r - r / 12, paint);
        }
    }
}
