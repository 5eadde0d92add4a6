/*
 * Wraps an inflated button and progress bar in a Material card. Construction styles them from XML
 * attributes and adds data binding adapters for clicks, clickability and a loading state. The
 * constructor inflates the layout into the card, reads the styled attributes to set label, caps,
 * text size and colours, then installs a touch listener that swaps text colours while the button
 * is pressed. showLoading reads centerProgress and buttonText, both set during construction or by
 * setText(String), so a centred bar can hide the label and later put it back.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getStringIfExists
import com.dradarex.base.utils.extensions.getStyledAttributes
import com.google.android.material.card.MaterialCardView

/**
 * To modify the text size suffix the attribute "sp", example "12sp"
 */
class AnimatedCenterLoadingButton @JvmOverloads constructor(
    context: Context
    , attrs: AttributeSet? = null
    , defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Last plain String label, from the styled attributes or setText(String); showLoading puts it
     * back after loading in centred mode.
     */
    private var buttonText: String? = null
    private var centerProgress = false
    /**
     * Colour shown when the button is at rest; the styled value replaces it during construction,
     * with white_transparent as the fallback.
     */
    private var originalTextColor = ContextCompat.getColor(context, R.color.white)
    private var pressedTextColor = ContextCompat.getColor(context, R.color.white)
    private var progressColor = context.getColorFromAttr(R.attr.progressPrimaryColor)


    init {
        // Attaching to this card makes the inflated button and progress bar its children, so the
        // later findViewById calls resolve against them.
        LayoutInflater.from(context).inflate(R.layout.animated_center_loading_button, this, true)
        context.getStyledAttributes(attrs, R.styleable.AnimatedLoadingButton) {
            // In centred mode the bar's params are edited in place before the first layout pass;
            // the cast needs the bar's parent to be a FrameLayout.
            centerProgress = getBoolean(4, centerProgress)
            if (centerProgress) {
                val params = findViewById<ProgressBar>(R.id.progressBar).layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.marginEnd = 0
            }

            getStringIfExists(0)?.let {
                buttonText = it
                findViewById<AppCompatButton>(R.id.button).text = it
            }

            // Only the exact string "true" turns caps on; any other value, or none, leaves the
            // button's default.
            getStringIfExists(1)?.let {
                if (it == "true") {
                    findViewById<AppCompatButton>(R.id.button).setAllCaps(true)
                }
            }


            // A result of 0 means unset and keeps the layout's size. getDimensionPixelSize already
            // converts units, so "12sp" at a scale of 2.0 gives 24 px, and setting pixels here
            // avoids scaling twice.
            getDimensionPixelSize(3, 0).let {
                if (it != 0)
                    findViewById<AppCompatButton>(R.id.button).setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }

            progressColor = getColor(
                6
                , context.getColorFromAttr(R.attr.progressPrimaryColor)
            )
            findViewById<ProgressBar>(R.id.progressBar).setIndeterminateTintList(ColorStateList.valueOf(progressColor))

            originalTextColor = getColor(
                7
                , ContextCompat.getColor(context, R.color.white_transparent)
            )

            pressedTextColor = getColor(
                5
                , ContextCompat.getColor(context, R.color.white_transparent)
            )
            // The label starts in the resting colour, which the touch listener also restores on
            // release.
            findViewById<AppCompatButton>(R.id.button).setTextColor(originalTextColor)
        }
        // Turning off clipping lets children draw beyond the card's bounds and padding.
        clipChildren = false
        clipToPadding = false
        findViewById<AppCompatButton>(R.id.button).setOnTouchListener(AnimatedButtonTouchListener(findViewById(R.id.button)))
    }

    fun setText(text: String) {
        buttonText = text
        findViewById<AppCompatButton>(R.id.button).text = text
    }

    /**
     * Unlike the String overload, this leaves buttonText unchanged, so a centred
     * showLoading(false) restores the last String label rather than this span.
     */
    fun setText(text: Spanned) {
        findViewById<AppCompatButton>(R.id.button).text = text
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<AppCompatButton>(R.id.button).setOnClickListener(listener)
    }

    inner class AnimatedButtonTouchListener(private val button: AppCompatButton) : OnTouchListener {
        override fun onTouch(theView: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    button.setTextColor(pressedTextColor)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    button.setTextColor(originalTextColor)
                }
            }
            // Returning false lets the button still handle the event, so presses and clicks work
            // as usual; other actions, such as moves, leave the colour as it is.
            return false
        }
    }

    companion object {
        @BindingAdapter("clickable")
        @JvmStatic
        fun setClickable(view: AnimatedCenterLoadingButton, clickable: Boolean) {
            view.findViewById<AppCompatButton>(R.id.button).isClickable = clickable
        }

        @BindingAdapter("showLoading")
        @JvmStatic
        fun showLoading(view: AnimatedCenterLoadingButton, showLoading: Boolean) {
            // The button stops taking clicks while loading and takes them again once loading ends.
            view.findViewById<AppCompatButton>(R.id.button).isClickable = !showLoading
            // Raising the bar's elevation draws it above the button; INVISIBLE rather than GONE
            // keeps its space, so nothing shifts when it toggles.
            view.findViewById<ProgressBar>(R.id.progressBar).elevation = 10f
            view.findViewById<ProgressBar>(R.id.progressBar)
                .setVisibility(if (showLoading) View.VISIBLE else View.INVISIBLE)
            if (view.centerProgress) {
                // A centred bar would overlap the label, so it is blanked while loading; restoring
                // uses the styled or last set text, null when none was given.
                view.findViewById<AppCompatButton>(R.id.button).text = if (!showLoading) view.buttonText else ""
            }
        }

        @BindingAdapter("onClick")
        @JvmStatic
        fun onClick(view: AnimatedCenterLoadingButton, listener: OnClickListener) {
            view.findViewById<AppCompatButton>(R.id.button).setOnClickListener(listener)
        }
    }
}
