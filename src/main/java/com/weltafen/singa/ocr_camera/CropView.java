/*
 * Shows one image file scaled to fit and centred in the view, lets it be turned, and cuts out a
 * region given in view coordinates. setFilePath and rotate replace the single shared bitmap, and
 * both rebuild the fit matrix. crop runs that matrix backwards, so it must see the same matrix
 * that onDraw used.
 */
package com.weltafen.singa.ocr_camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示待裁剪图片（居中适配），可旋转，按视图坐标裁剪
 */
public class CropView extends View {

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilePath(String path) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int max = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (max / sample > 2048) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        updateMatrix();
        invalidate();
    }

    public void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        // createBitmap can return the very same bitmap, for example at 0 degrees, and recycling it
        // then would leave nothing to draw.
        if (rotated != bitmap) bitmap.recycle();
        bitmap = rotated;
        updateMatrix();
        invalidate();
    }

    public Bitmap crop(Rect frame) {
        if (bitmap == null || frame == null) return null;
        Matrix inverse = new Matrix();
        // The inverse maps view pixels to bitmap pixels. A 2000 x 1000 bitmap in a 1000 x 1000
        // view is scaled by 0.5 and shifted down 250, so view point (0, 250) becomes bitmap (0,
        // 0).
        matrix.invert(inverse);
        RectF src = new RectF(frame);
        inverse.mapRect(src);
        Rect r = new Rect();
        src.round(r);
        // Clips the region to the bitmap; a frame lying wholly outside the image returns null.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) return null;
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /**
     * Before layout the view size is 0 and the matrix stays identity; onSizeChanged calls this
     * again once the size is known.
     */
    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) canvas.drawBitmap(bitmap, matrix, paint);
    }
}
