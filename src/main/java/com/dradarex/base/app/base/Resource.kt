/*
 * Wraps an optional value together with its load state: Success requires non-null data, while
 * Loading and Error may carry earlier data or null.
 */
package com.dradarex.base.app.base

open class Resource<T : Any>(val data: T? = null) {
    class Success<T : Any>(data: T) : Resource<T>(data)
    class Loading<T : Any>(cachedData: T? = null) : Resource<T>(cachedData)
    class Error<T : Any>(oldData: T? = null) : Resource<T>(oldData)
}
