// Stand-in for MikeOrtiz's TouchImageView (not served here): an ImageView showing its image fitted and
// centred, zoomed by pinching or double-tapping and panned by dragging while zoomed. A touch listener
// set by the app is called after the view's own gesture handling, as with the library.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No fling and fixed zoom limits here; the library flings after a drag and offers setMaxZoom,
 * setMinZoom and setZoom.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f, MAX_ZOOM = 4f, DOUBLE_TAP_ZOOM = 2.5f;

    private final Matrix matrix = new Matrix();
    private float zoom = 1f, panX, panY;
    private OnTouchListener userTouchListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        ScaleGestureDetector scale = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Jumps at once; the library animates the double-tap zoom.
                if (isZoomed()) resetZoom(); else zoomBy(DOUBLE_TAP_ZOOM / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!isZoomed() || scale.isInProgress()) return false;
                panX -= dx;
                panY -= dy;
                apply();
                return true;
            }
        });
        super.setOnTouchListener((v, event) -> {
            scale.onTouchEvent(event);
            gestures.onTouchEvent(event);
            if (userTouchListener != null) userTouchListener.onTouch(v, event);
            return true;
        });
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    public boolean isZoomed() {
        return zoom != 1f;
    }

    public void resetZoom() {
        zoom = 1f;
        panX = panY = 0f;
        apply();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
        float applied = target / zoom;
        // keep the point under the focus where it is
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        panX = (panX + cx - focusX) * applied - (cx - focusX);
        panY = (panY + cy - focusY) * applied - (cy - focusY);
        zoom = target;
        if (zoom == 1f) panX = panY = 0f;
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply();
    }

    /** Fit-centre, then the zoom about the view centre and the pan, kept so the image covers what it can. */
    private void apply() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        matrix.postScale(zoom, zoom, vw / 2f, vh / 2f);
        RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(shown);
        float maxX = Math.max(0, (shown.width() - vw) / 2), maxY = Math.max(0, (shown.height() - vh) / 2);
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
        matrix.postTranslate(panX, panY);
        setImageMatrix(matrix);
    }
}
