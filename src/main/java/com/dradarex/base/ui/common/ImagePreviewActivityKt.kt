/*
 * Opens ImagePreviewActivity from a fragment, putting path and title under the extra keys the
 * activity reads; requireContext throws when detached.
 */
@file:JvmName("ImagePreviewActivityKt")

package com.dradarex.base.ui.common

import android.content.Intent

import androidx.fragment.app.Fragment

fun Fragment.showImagePreview(path: String, title: String) {
    val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
    intent.putExtra("com.dradarex.base.arguments.ARG_PATH", path)
    intent.putExtra("com.dradarex.base.arguments.TITLE", title)
    startActivity(intent)
}
