/*
 * Rejects edits whose resulting text isn't a signed decimal with a bounded number of integer and
 * fraction digits.
 */
package com.dradarex.base.utils.ui

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalDigitsInputFilter(
    digitsBeforeZero: Int = 20,
    digitsAfterZero: Int = 2
) :
    InputFilter {
    /**
     * Matches an optional minus, 1 to digitsBeforeZero digits and an optional dot with up to
     * digitsAfterZero digits, or else the empty string or a lone dot.
     */
    var mPattern: Pattern = Pattern.compile(
        "-?[0-9]{1," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?"
    )

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val matcher: Matcher =
            mPattern.matcher(
                dest.subSequence(0, dstart).toString() +
                        source?.subSequence(start, end).toString() + dest.subSequence(
                    dend,
                    dest.length
                )
            )
        return if (matcher.matches()) {
            null
        } else {
            // Null keeps the edit. A rejected deletion returns the removed range, which puts it
            // back, and a rejected insertion returns "" to drop it: with the defaults, typing 5
            // into "1.23" gives "1.235", which is rejected.
            if (TextUtils.isEmpty(source)) {
                dest.subSequence(dstart, dend)
            } else {
                ""
            }
        }
    }
}
