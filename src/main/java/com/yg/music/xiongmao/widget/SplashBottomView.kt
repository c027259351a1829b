/*
 * Draws a wave-shaped top edge: a blue stroked curve and, 10px below it, a white filled shape that
 * reaches the view's bottom. Both paths are rebuilt in every onDraw from the width and height
 * saved in onSizeChanged.
 */
package com.yg.music.xiongmao.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SplashBottomView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var width = 0
    private var height = 0
    private val wavePath = Path()
    private val fillPath = Path()
    private var waveHeight = 80f
    private val strokePaint = Paint().apply {
        color = Color.parseColor("#FF5DB1FF")
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }
    private val fillPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        wavePath.reset()
        fillPath.reset()

        // The curve starts at x -10 and ends at width plus 10, which pushes the 10px stroke's ends
        // past the view's edges. With width 400, the curve runs from (-10,80) through (200,80),
        // using control points (100,0) and (300,160), and ends at (410,0).
        wavePath.moveTo(-10f, waveHeight)

        // 如果需要绘制多个波浪，只需要重复以下命令
        wavePath.quadTo(width / 4f, 0f, width / 2f, waveHeight)
        wavePath.quadTo(width / 4f * 3, waveHeight * 2, width + 10f, 0f)

        fillPath.set(wavePath)
        // The fill copy is moved down by 10px, the stroke width, then closed along the right and
        // bottom edges of the view.
        fillPath.offset(0f, 10f)

        fillPath.lineTo(width + 10f, 10f)
        fillPath.lineTo(width.toFloat(), height.toFloat())
        fillPath.lineTo(0f, height.toFloat())
        fillPath.close()
        canvas.drawPath(wavePath, strokePaint)
        // Drawn second, the white fill sits on top of the blue stroke wherever the two overlap.
        canvas.drawPath(fillPath, fillPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }
}
