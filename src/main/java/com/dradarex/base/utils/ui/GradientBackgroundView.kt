/*
 * Draws a view the width of the screen and a fraction of its height, filled with a diagonal
 * gradient, whose bottom edge bows downward in a curve. Every constructor calls init, which reads
 * the multipliers and colors from attributes (falling back to theme attributes) and turns them
 * into pixel sizes once. onMeasure reports those sizes whatever the parent allows, and onDraw
 * builds the shape from the measured size.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.dradarex.base.utils.extensions.screenHeight
import com.dradarex.base.utils.extensions.screenWidth

class GradientBackgroundView : View {

    private var gradientStartColor = 0
    private var gradientEndColor = 0

    /**
     * Both are fractions of the screen height and can be overridden by string attributes; values
     * that aren't floats leave these defaults.
     */
    private var heightMultiplier = 0.6f
    private var arcHeightMultiplier = 0.05f

    /**
     * Computed once in init and not recomputed afterwards.
     */
    private var viewHeight: Int = 0
    private var arcHeight: Int = 0

    /**
     * The code-only constructor passes no attributes, so defaults and theme colors apply.
     */
    constructor(context: Context) : super(context) {

        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        context.getStyledAttributes(attrs, R.styleable.GradientBackgroundView) {
            it.getStringIfExists(R.styleable.GradientBackgroundView_arcHeightMultiplier)?.toFloatOrNull()?.let {
                arcHeightMultiplier = it
            }

            it.getStringIfExists(R.styleable.GradientBackgroundView_viewHeightMultiplier)?.toFloatOrNull()?.let {
                heightMultiplier = it
            }

            gradientStartColor = it.getColor(R.styleable.GradientBackgroundView_gradientStartColor, context.getColorFromAttr(R.attr.gradientBackgroundStartColor))
            gradientEndColor = it.getColor(R.styleable.GradientBackgroundView_gradientEndColor, context.getColorFromAttr(R.attr.gradientBackgroundEndColor))
        }
        // A 2000px screen with the defaults gives viewHeight 1200 and arcHeight 100.
        viewHeight = (context.screenHeight() * heightMultiplier).toInt()
        arcHeight = (context.screenHeight() * arcHeightMultiplier).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored.
        setMeasuredDimension(context.screenWidth(), viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val path = Path()

        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        path.moveTo(0f, 0f)
        // Both sides stop arcHeight above the bottom. With the control point arcHeight below the
        // bottom, the curve's midpoint lands exactly on the bottom: with 1200/100, the edges sit
        // at 1100 and the centre at 1200.
        path.lineTo(0f, height - arcHeight)
        path.quadTo(width / 2, height + arcHeight, width, height - arcHeight)
        path.lineTo(width, 0f)
        path.close()

        val paint = Paint()
        paint.isAntiAlias = true
        // The gradient runs from the bottom-left (start color) to the top-right (end color), sized
        // by the canvas.
        paint.shader = LinearGradient(0f, canvas.height.toFloat(), canvas.width.toFloat(), 0f, gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR)

        canvas.drawPath(path, paint)
    }
}
