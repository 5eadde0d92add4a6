// Stand-in for the colour picker library (top.defaults:colorpicker), which no registry serves here.
// Only the members the app calls: a hue/saturation wheel; touching it picks a colour and tells the
// subscribed observers.
package top.defaults.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A wheel view keeps the picked hue and saturation in hsv and draws a sweep-and-radial shader that
 * is set up on each size change. Each touch down, move or up sets the colour from the touch's
 * angle and its distance to the centre, then notifies every subscribed observer, and subscribing
 * reports the current colour at once. Unlike the library's picker, which offers brightness and
 * alpha sliders, this stub has neither.
 */
fun interface ColorObserver {
    fun onColor(color: Int, fromUser: Boolean)
}

class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val observers = mutableListOf<ColorObserver>()
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
    }

    var color: Int = Color.WHITE
        private set

    fun setInitialColor(color: Int) {
        Color.colorToHSV(color, hsv)
        hsv[2] = 1f
        this.color = color
        invalidate()
        notifyObservers(false)
    }

    fun subscribe(observer: ColorObserver) {
        observers.add(observer)
        observer.onColor(color, false)
    }

    private fun notifyObservers(fromUser: Boolean) = observers.forEach { it.onColor(color, fromUser) }

    private fun radius() = min(width, height) / 2f - markerPaint.strokeWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else w
        setMeasuredDimension(w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val cx = w / 2f
        val cy = h / 2f
        val hues = IntArray(13) { Color.HSVToColor(floatArrayOf((360 - it * 30) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(cx, cy, hues, null)
        val radial = RadialGradient(cx, cy, radius().coerceAtLeast(1f), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = radius()
        canvas.drawCircle(cx, cy, r, wheelPaint)
        val angle = Math.toRadians(-hsv[0].toDouble())
        val mx = cx + (cos(angle) * hsv[1] * r).toFloat()
        val my = cy + (sin(angle) * hsv[1] * r).toFloat()
        markerPaint.color = if (Color.luminance(color) > 0.5f) Color.BLACK else Color.WHITE
        canvas.drawCircle(mx, my, markerPaint.strokeWidth * 3, markerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                val r = radius().coerceAtLeast(1f)
                hsv[0] = ((Math.toDegrees(atan2(-dy, dx).toDouble()) + 360) % 360).toFloat()
                hsv[1] = (sqrt(dx * dx + dy * dy) / r).coerceIn(0f, 1f)
                color = Color.HSVToColor(hsv)
                invalidate()
                notifyObservers(true)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
