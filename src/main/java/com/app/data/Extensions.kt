/*
 * Routes a Result to one of two callbacks, casting an Ok value to the reified type T.
 */
package com.app.data

inline fun <reified T : Any> Result<Any>.handle(
    onSuccess: (T) -> Unit,
    onError: (Result.ErrorResult) -> Unit
) {
    when (this) {
        is Result.Ok -> {
            val value = value
            onSuccess(value as T)
        }
        else -> onError(this as Result.ErrorResult)
    }
}
