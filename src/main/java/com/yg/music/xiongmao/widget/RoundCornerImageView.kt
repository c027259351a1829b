/*
 * Draws a bitmap inside a rounded rectangle with 12dp corners by filling the view's bounds with a
 * BitmapShader paint. onSizeChanged records the view size. setImageBitmap scales the bitmap to
 * that size, while setImageResource decodes a resource at its own size. Both setters rebuild the
 * shader and call invalidate.
 */
package com.yg.music.xiongmao.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtil

class RoundCornerImageView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private var width = 0
    private var height = 0
    private val paint: Paint = Paint()
    private var image: Bitmap? = null
    private var shader: BitmapShader? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until one of the setters has set image and shader.
        if (image != null) {
            paint.shader = shader
            canvas.drawRoundRect(
                0f,
                0f,
                getWidth().toFloat(),
                getHeight().toFloat(),
                DensityUtil.dpToPx(getContext(),12f),
                DensityUtil.dpToPx(getContext(),12f),
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    fun setImageBitmap(bitmap: Bitmap) {
        // Needs layout to have run first. width and height stay 0 until onSizeChanged, and
        // createScaledBitmap throws for a zero size.
        image = Bitmap.createScaledBitmap(bitmap, width, height, true)
        shader = BitmapShader(image!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        invalidate() // refresh view
    }

    fun setImageResource(resId: Int) {
        image = BitmapFactory.decodeResource(getContext().getResources(), resId)
        // The decoded bitmap is not scaled. With CLAMP, the shader repeats its edge pixels
        // wherever the view is larger than the image.
        shader = BitmapShader(image!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        invalidate() // refresh view
    }
}
