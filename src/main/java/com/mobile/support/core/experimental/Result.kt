/*
 * Models an outcome as either a Success holding a value or an Error holding an error, with
 * equality based on the wrapped content. Companion helpers build results and merge many results
 * into one list result. Instance methods branch on the subtype: map, then and onSuccess act only
 * on the success side, while mapError and or act only on the error side. getOrThrow and get raise
 * UnwrapException on an Error, and fold collapses both sides into one value.
 */
package com.mobile.support.core.experimental

import timber.log.Timber

/**
 * Holds either a success value or an error.
 */
sealed class Result<out V, out E> {

    class Success<out V>(
        val value: V
    ) : Result<V, Nothing>() {

        override fun toString() = "Result.Success($value)"

        override fun hashCode(): Int = value.hashCode()

        /**
         * Two Success instances are equal when their values are equal, whatever their identity;
         * Error below applies the same rule to its error.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            else -> other is Success<*> && this.value == other.value
        }

    }

    class Error<out E>(
        val error: E
    ) : Result<Nothing, E>() {

        override fun toString() = "Result.Error($error)"

        override fun hashCode(): Int = error.hashCode()

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            else -> other is Error<*> && this.error == other.error
        }

    }

    companion object {

        fun <V> success(value: V): Success<V> = Success(value)
        fun <E> error(error: E): Error<E> = Error(error)

        fun <V, E> all(vararg results: Result<V, E>): Result<List<V>, E> = all(results.asIterable())

        /**
         * Collects values in input order and returns the first Error it meets, skipping the rest.
         * An empty input yields a Success with an empty list. For example, [Success(1), Error(e),
         * Success(3)] returns Error(e).
         */
        fun <V, E> all(results: Iterable<Result<V, E>>): Result<List<V>, E> {
            val value: MutableList<V> = mutableListOf()
            for (result in results) {
                when (result) {
                    is Success -> value += result.value
                    is Error -> return result
                }
            }
            return success(value)
        }
    }

    fun getOrThrow(): V {
        return when (this) {
            is Success -> value
            is Error -> throw UnwrapException("Cannot unwrap $this")
        }
    }

    fun <V2> map(transformValue: (V) -> V2): Result<V2, E> {
        return when (this) {
            is Success -> Success(this.value.let(transformValue))
            is Error -> this
        }
    }

    fun <E2> mapError(transformError: (E) -> E2): Result<V, E2> {
        return when (this) {
            is Success -> this
            is Error -> Error(this.error.let(transformError))
        }
    }

    suspend fun onSuccess(block: suspend (V) -> Unit) {
        if(this is Success) block(value)
    }

    /**
     * Unlike then, an Error here throws UnwrapException instead of being passed through unchanged.
     */
    suspend inline fun <V2> get(onSuccess: suspend (V) -> V2): Result<V2, E> {
        return when (this) {
            is Success -> Success(value.let { onSuccess(it) })
            is Error -> throw UnwrapException("Cannot unwrap $this")
        }
    }

    suspend inline fun <V2> then(onSuccess: suspend (V) -> V2): Result<V2, E> {
        return when (this) {
            is Success -> Success(value.let { onSuccess(it) })
            is Error -> this
        }
    }

    suspend inline fun <E2> or(onError: suspend (E) -> E2): Result<V, E2> {
        return when (this) {
            is Success -> this
            is Error -> Error(error.let { onError(it) })
        }
    }

    /**
     * Without an explicit onError handler, an Error is only logged as a warning through Timber.
     */
    suspend fun doWhen(
        onSuccess: suspend (V) -> Unit,
        onError: suspend (E) -> Unit = { Timber.w("Error: $it") }
    ) {
        when (this) {
            is Success -> value.let { onSuccess(it) }
            is Error -> error.let { onError(it) }
        }
    }

    /**
     * Both branches must produce the same type V2, so the caller always gets a plain value back
     * rather than a Result.
     */
    inline fun <V2> fold(transformValue: (V) -> V2, transformError: (E) -> V2): V2 {
        return when (this) {
            is Success -> this.value.let(transformValue)
            is Error -> this.error.let(transformError)
        }
    }

}
