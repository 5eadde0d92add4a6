package com.dradarex.base.ui.main.setup

import android.app.Activity
import com.dradarex.base.AppDriver
import com.dradarex.base.ui.list_screen.BaseSimpleListFragment
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.utils.ui.adapter.ViewItem

/** Swipes the row that [row] picks in the shown list, as its ItemTouchHelper reports it: left deletes, right edits. */
fun swipe(a: Activity, left: Boolean, row: (ViewItem) -> Boolean) {
    val list = AppDriver.shownFragment(a) as BaseSimpleListFragment<*, *, *>
    AppDriver.waitUntil("row to swipe") { list.adapter.adapterItems.any(row) }
    val pos = list.adapter.adapterItems.indexOfFirst(row)
    if (left) list.onSwipeToLeft(list.adapter.adapterItems[pos], pos) {} else list.onSwipeToRight(list.adapter.adapterItems[pos], pos) {}
    AppDriver.idle()
}

/** Waits with frames passing; a time-out names the shown screen and its texts. */
fun waitOn(a: Activity, what: String, condition: () -> Boolean) = try {
    AppDriver.waitUntil(what) { frames(); condition() }
} catch (e: AssertionError) {
    val shown = AppDriver.shownFragment(a)
    val rows = (shown as? BaseSimpleListFragment<*, *, *>)?.adapter?.adapterItems
    throw AssertionError("${e.message}; shown ${shown?.javaClass?.simpleName}: ${AppDriver.texts(a)} rows $rows; ${AppDriver.fragments(a).map { it.javaClass.simpleName }}")
}
