/*
 * Draws a checkbox whose state lives in a bound ObservableField<Boolean>. A click flips that field
 * and plays an animated check drawable, while the "checked" binding adapter stores the field and
 * flags the view for animation. When the view is registered as a lifecycle observer, each resume
 * replays the check animation after a delay if the bound value is true and the flag is set.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dradarex.base.R

import kotlinx.android.synthetic.main.animated_check_box.view.*

import kotlin.jvm.JvmStatic

/**
 * Кастомный чекбокс, имеет анимацию по нажатию
 * */
class AnimatedCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    init {
        LayoutInflater.from(context).inflate(R.layout.animated_check_box, this, true)
        orientation = HORIZONTAL

        setOnClickListener {
            // Clicks do nothing until the binding adapter supplies a field.
            if (isChecked == null) return@setOnClickListener
            if (isChecked?.get() == true) {
                ivCheckBox.setImageDrawable(null)
                isChecked?.set(false)
            } else {
                isChecked?.set(true)
                ivCheckBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.animated_check
                    )
                )
                (ivCheckBox.drawable as Animatable).start()
            }
        }
    }

    /**
     * The bound field itself is kept, so clicks write straight into the caller's field.
     */
    var isChecked: ObservableField<Boolean>? = null
    var shouldAnimateState: Boolean = false

    fun setText(text: String) = checkboxLabel.setText(text)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = animateCheckedState()

    private fun animateCheckedState() {
        // Posting through the main looper keeps the delayed drawable change on the UI thread.
        with(Handler(Looper.getMainLooper())) {
            postDelayed({
                if (isChecked?.get() != true || !shouldAnimateState) {
                    return@postDelayed
                }

                ivCheckBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.animated_check
                    )
                )
                (ivCheckBox.drawable as Animatable).start()
            }, 500)
        }
    }

    companion object {
        @BindingAdapter("checked")
        @JvmStatic
        fun setChecked(view: AnimatedCheckBox, isChecked: ObservableField<Boolean>) {
            // Rebinds only when no field is stored yet or the stored value differs from the new
            // one; binding an equal value leaves both the flag and the field untouched.
            if (view.isChecked?.get() != isChecked.get() || view.isChecked == null) {
                view.shouldAnimateState = true
                view.isChecked = isChecked
            }
        }
    }
}
