package com.dradarex.base.utils.ui.adapter

import android.os.Bundle

/**
 * Whatever reads these arguments must use these exact key strings to get the title and options
 * back.
 */
fun newUniversalList(title: String, options: Array<UniversalListOption>): Bundle =
    Bundle().apply {
        putString("com.dradarex.base.arguments.TITLE", title)
        putParcelableArray("com.dradarex.base.arguments.ARG_LIST", options)
    }
