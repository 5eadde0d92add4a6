/*
 * Turns the given substrings of a TextView's current text into clickable spans in the blueDark
 * color with no underline, each calling its own listener. Links are located in argument order and
 * unmatched ones are skipped. The text is then replaced with the spanned copy, and link movement
 * is enabled so taps reach the spans.
 */
package com.dradarex.base.utils.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dradarex.base.R

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val linkTextColor = ContextCompat.getColor(context, R.color.blueDark)

    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = linkTextColor

                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // The cast holds because the text was set as SPANNABLE; moving the selection to 0
                // drops the highlight left by the tap before redrawing and calling the listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts one past the previous match, so links must be passed in text order:
        // for "Terms and Privacy", passing Privacy then Terms leaves Terms unlinked, and repeated
        // link text matches successive occurrences.
        val indexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (indexOfLink == -1) continue
        startIndexOfLink = indexOfLink
        spannableString
                .setSpan(
                        clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
    }
    // ClickableSpan receives no clicks unless this movement method is set.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
