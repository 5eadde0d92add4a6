/*
 * Saves and restores the state of its direct children inside its own state bundle rather than in
 * the window-wide container keyed by view id. The dispatch overrides stop the framework from
 * walking into the children, so onSaveInstanceState and onRestoreInstanceState are the only path
 * their state takes. Like any view, it needs an id of its own for its bundle to be saved.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * A compound view that is used several times in one layout: its inner views share ids, so each
 * instance keeps its children's state in its own bundle instead of in the shared container.
 */
open class RestorableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onSaveInstanceState(): Parcelable {
        val childrenState = SparseArray<Parcelable>()
        // Each child writes into this local array keyed by its own id, so two instances holding
        // children with the same id keep separate values.
        children.forEach { it.saveHierarchyState(childrenState) }
        return Bundle().apply {
            putParcelable(SUPER_STATE, super.onSaveInstanceState())
            putSparseParcelableArray(CHILDREN_STATE, childrenState)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
            // A bundle without the children array leaves the children as they are.
            state.getSparseParcelableArray<Parcelable>(CHILDREN_STATE)?.let { childrenState ->
                children.forEach { it.restoreHierarchyState(childrenState) }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private companion object {
        const val SUPER_STATE = "restorable_super_state"
        const val CHILDREN_STATE = "restorable_children_state"
    }
}
