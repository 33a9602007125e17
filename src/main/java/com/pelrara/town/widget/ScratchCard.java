/*
 * The cover drawable is painted once into an offscreen bitmap the size of the view, lazily on the
 * first draw or touch. Touch moves erase a stroked path from that bitmap with a CLEAR xfermode,
 * and onDraw only copies the bitmap to the screen. After each move the whole bitmap is scanned,
 * and the fraction of fully transparent pixels goes to the listener. A cover and a listener must
 * be set and the view laid out with a non-zero size before it draws or is touched, because
 * createBitmap rejects a zero size.
 */
package com.pelrara.town.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A cover erased along the finger's path; each move reports the erased fraction (0 to 1). */
public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(ScratchCard v, float percent);
    }

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private Drawable cover;
    private Bitmap bitmap;
    private Canvas canvas;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR makes the stroked pixels fully transparent, which is exactly what the alpha count
        // in onTouchEvent measures.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setScratchDrawable(Drawable drawable) {
        cover = drawable;
        // Dropping the bitmap makes prepare repaint the new cover, so any earlier scratch marks
        // are lost.
        bitmap = null;
        invalidate();
    }

    public void setScratchWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    private void prepare() {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            cover.setBounds(0, 0, getWidth(), getHeight());
            cover.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        prepare();
        c.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once hidden, a drag still going on reports nothing more.
        if (getVisibility() != VISIBLE) return false;
        prepare();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each gesture starts a fresh path; strokes from earlier gestures remain only in the
            // bitmap.
            path.reset();
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            // The whole path so far is drawn on each move; clearing pixels that are already clear
            // changes nothing.
            canvas.drawPath(path, paint);
            invalidate();
            int w = getWidth(), h = getHeight(), clear = 0;
            int[] px = new int[w * h];
            bitmap.getPixels(px, 0, w, 0, 0, w, h);
            // Counts the pixels whose top 8 bits (alpha) are 0, including any that were
            // transparent in the cover. For example, a 100x100 view with 4000 clear pixels reports
            // 0.4.
            for (int p : px) {
                if (p >>> 24 == 0) clear++;
            }
            listener.onScratch(this, clear / (float) px.length);
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }
}
