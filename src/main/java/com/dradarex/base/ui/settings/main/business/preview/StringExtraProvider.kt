/*
 * Returns the fragment argument stored under key only when it is a String; missing arguments, a
 * missing key or another type give defaultValue.
 */
package com.dradarex.base.ui.settings.main.business.preview

import androidx.fragment.app.Fragment

class StringExtraProvider(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any? {

    override fun invoke() =
        when (val value = fragment.arguments?.get(key)) {
            is String -> value
            else -> defaultValue
        }
}
