/*
 * A Picasso Transformation that redraws a bitmap as a rounded rectangle, inset by a margin and
 * left transparent outside it. The key encodes the margin and radius, so Picasso caches each
 * margin and radius pair separately.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class RoundedTransformation(
        private val mMargin: Int = 0,
        private val radious:Float =0f
) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // ARGB_8888 keeps an alpha channel, so corners and margins stay transparent.
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val mCanvas = Canvas(newBitmap)
        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Example: a 100x80 source with margin 4 gives the rect (4,4) to (96,76). A radius of 0
        // draws square corners.
        val mRect = RectF(mMargin.toFloat(), mMargin.toFloat(), (width - mMargin).toFloat(), (height - mMargin).toFloat())
        mCanvas.drawRoundRect(mRect, radious, radious, mPaint)
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle()
        return newBitmap
    }

    override fun key():String {
        return "MarginKey(margin=$mMargin, radius=$radious)"
    }

}
