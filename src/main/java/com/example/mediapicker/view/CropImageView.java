/*
 * Keeps a bitmap under a centred focus frame through one Matrix. resetMatrix fits the picture
 * whenever the bitmap, frame size or view size changes. Drags and pinches change the matrix, and
 * keepFrameCovered then corrects it. getCropBitmap inverts the matrix to find the frame's pixels
 * in the bitmap, and saveBitmapToFile writes those pixels out through FileUtils.
 */
package com.example.mediapicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.example.mediapicker.utils.FileUtils;

import java.io.File;

/**
 * Shows a bitmap under a centred focus frame; the picture can be dragged and pinched but always
 * covers the frame. getCropBitmap cuts out what lies under the frame at the wanted output size.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE
    }

    /**
     * Maps bitmap pixels to view coordinates; each change reaches the screen through
     * setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * The wanted frame size, shrunk by updateFocusRect when the view is smaller.
     */
    private int focusWidth = 800;
    private int focusHeight = 800;
    /**
     * Last pointer position, used to turn moves into drag deltas.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes ImageView draw through the matrix set here instead of its own
        // fitting.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point; keepFrameCovered may then grow the
                // picture and push it back over the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setFocusSize(int width, int height) {
        focusWidth = width;
        focusHeight = height;
        resetMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Before layout the view is 0 wide, so resetMatrix leaves the matrix empty; it is fitted
        // here once the size is known.
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /** The frame, shrunk to fit the view keeping its aspect ratio, centred. */
    private void updateFocusRect() {
        float w = focusWidth;
        float h = focusHeight;
        // fit never exceeds 1, so the frame only ever shrinks. In a 1080x600 view, an 800x800
        // frame gets fit min(1, 1.35, 0.75) = 0.75, giving 600x600 at left 240, top 0.
        float fit = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        w *= fit;
        h *= fit;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        focusRect.set(left, top, left + w, top + h);
    }

    private void resetMatrix() {
        updateFocusRect();
        matrix.reset();
        if (bitmap != null && focusRect.width() > 0) {
            // Takes the larger scale so the picture covers the whole frame. A 1200x900 bitmap
            // under a 600x600 frame gets max(0.5, 0.667) = 0.667, which shows it at 800x600.
            float scale = Math.max(focusRect.width() / bitmap.getWidth(), focusRect.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(focusRect.centerX() - bitmap.getWidth() * scale / 2,
                    focusRect.centerY() - bitmap.getHeight() * scale / 2);
        }
        setImageMatrix(matrix);
    }

    /** Grows and moves the picture back so that no part of the frame is left uncovered. */
    private void keepFrameCovered() {
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(shown);
        // A factor above 1 means the picture is narrower or shorter than the frame; scaling about
        // the frame centre brings it back to cover the frame.
        float grow = Math.max(focusRect.width() / shown.width(), focusRect.height() / shown.height());
        if (grow > 1) {
            matrix.postScale(grow, grow, focusRect.centerX(), focusRect.centerY());
            shown.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(shown);
        }
        float dx = 0;
        float dy = 0;
        // After growing, the picture is at least as large as the frame on each axis, so the shift
        // closes the gap on whichever side it shows.
        if (shown.left > focusRect.left) {
            dx = focusRect.left - shown.left;
        } else if (shown.right < focusRect.right) {
            dx = focusRect.right - shown.right;
        }
        if (shown.top > focusRect.top) {
            dy = focusRect.top - shown.top;
        } else if (shown.bottom < focusRect.bottom) {
            dy = focusRect.bottom - shown.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so isInProgress below is up to date.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A single finger drags, but not while a pinch is running, so a pinch doesn't also
                // pan.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger lifts, the position restarts from a remaining finger, so the
                // next move doesn't jump by the distance between the fingers.
                int left = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(left);
                lastY = event.getY(left);
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        // With EVEN_ODD the frame rectangle cuts a hole in the full-view rectangle, so only the
        // area outside the frame is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(focusRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /** The part of the bitmap under the frame, scaled to outWidth x outHeight. */
    public Bitmap getCropBitmap(int outWidth, int outHeight) {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse matrix takes the frame from view coordinates back to bitmap pixels.
        matrix.invert(inverse);
        RectF source = new RectF(focusRect);
        inverse.mapRect(source);
        // Rounds and clamps the cut to the bitmap's bounds.
        Rect cut = new Rect(Math.max(0, Math.round(source.left)), Math.max(0, Math.round(source.top)),
                Math.min(bitmap.getWidth(), Math.round(source.right)), Math.min(bitmap.getHeight(), Math.round(source.bottom)));
        // An empty cut falls back to the whole bitmap.
        if (cut.width() <= 0 || cut.height() <= 0) {
            cut.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        Bitmap part = Bitmap.createBitmap(bitmap, cut.left, cut.top, cut.width(), cut.height());
        // A zero or negative output size returns the cut at its own pixel size.
        if (outWidth <= 0 || outHeight <= 0) {
            return part;
        }
        return Bitmap.createScaledBitmap(part, outWidth, outHeight, true);
    }

    /** Crops and writes a JPEG into folder; null when there is no picture or writing fails. */
    public File saveBitmapToFile(String folder, int outWidth, int outHeight) {
        Bitmap cropped = getCropBitmap(outWidth, outHeight);
        return cropped == null ? null : FileUtils.saveBitmap(folder, cropped);
    }
}
