package com.mobile.support.core.ext

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.mobile.support.core.UtilsR

/**
 * Shows a short toast with the application context, so view models can call it without a Context.
 */
fun toast(text: String?) {
    Toast.makeText(UtilsR.context, text ?: "", Toast.LENGTH_SHORT).show()
}

/**
 * Runs [block] only when both values are non-null.
 */
inline fun <A : Any, B : Any, R> letBoth(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null

/**
 * Finishes the activity that hosts this fragment.
 */
fun Fragment.finish() {
    activity?.finish()
}
