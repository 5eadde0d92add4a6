/*
 * Declares two Boolean checks that an implementing item runs against an older item of type T.
 */
package com.dradarex.base.app.base

interface IDiffUtilable<T> {
    fun areContentsTheSame(oldItem: T): Boolean
    fun areItemsTheSame(oldItem: T): Boolean
}
