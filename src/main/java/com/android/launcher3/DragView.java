package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The floating image that follows the finger during a drag. Its registration point is the touch
 * point inside the bitmap; dragRegion is the part of the bitmap that is the item.
 */
public class DragView extends View {
    public final Bitmap bitmap;
    public final int registrationX;
    public final int registrationY;
    public final float initialScale;
    public Rect dragRegion;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public DragView(Context context, Bitmap bitmap, int registrationX, int registrationY, float initialScale) {
        super(context);
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        this.initialScale = initialScale;
        this.dragRegion = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        setScaleX(initialScale);
        setScaleY(initialScale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    /**
     * Puts the registration point at (touchX, touchY) of the drag layer.
     */
    public void move(float touchX, float touchY) {
        setTranslationX(touchX - registrationX);
        setTranslationY(touchY - registrationY);
    }
}
