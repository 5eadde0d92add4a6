/*
 * Models an outcome as Ok holding a value or as one of six error classes that all implement
 * ErrorResult, with helpers for chaining. whenOk, whenError and whenApiError run a side effect and
 * return the same instance so calls chain, while map, fold and mapError build a new Result from
 * the one they are called on.
 */
package com.app.data

sealed class Result<out T : Any> {

    class Ok<out T : Any>(val value: T) : Result<T>()

    /**
     * Every non-Ok subclass implements this marker, which is what lets fold and the handle
     * extension cast any non-Ok result to ErrorResult.
     */
    sealed interface ErrorResult

    /**
     * Error classes extend Result<Nothing>, so through covariance one error instance fits any
     * Result<T> without a cast.
     */
    class ApiError(
        val code: Int,
        val errorsMessages: List<String>?,
        val message: String?
    ) : Result<Nothing>(), ErrorResult

    class NetworkError(val exception: Exception) : Result<Nothing>(), ErrorResult

    class RefreshTokenError(val exception: Exception) : Result<Nothing>(), ErrorResult

    class UnauthorizedError(val exception: Exception) : Result<Nothing>(), ErrorResult

    class ResourceForbiddenError(val exception: Exception) : Result<Nothing>(), ErrorResult

    class Error(val exception: Exception) : Result<Nothing>(), ErrorResult


    fun getOrNull(): T? {
        return if (this is Ok) value else null
    }

    fun whenOk(block: (Ok<T>) -> Unit) = apply { if (this is Ok) block(this) }


    /**
     * Returns the receiver unchanged, like whenOk, so a whenOk and whenError pair can be written
     * as one chain.
     */
    fun whenError(block: (ErrorResult) -> Unit): Result<T> {
        if (this is ErrorResult) block(this)
        return this
    }

    // Mapping
    fun <V : Any> map(mapResult: ((T) -> V)): Result<V> =
        when (this) {
            is Ok -> Ok(mapResult(value))
            is ApiError -> ApiError(code, errorsMessages, message)
            is NetworkError -> NetworkError(exception)
            is Error -> Error(exception)
            is RefreshTokenError -> RefreshTokenError(exception)
            is UnauthorizedError->UnauthorizedError(exception)
            is ResourceForbiddenError->ResourceForbiddenError(exception)
            else -> throw IllegalArgumentException("Incorrect type")
        }

    /**
     * One of the two functions runs: onOk with the value, or onError with the error.
     */
    fun <V : Any> fold(onOk: (T) -> Result<V>, onError: (ErrorResult) -> Result<V>): Result<V> =
        if (this is Ok) onOk(value) else onError(this as ErrorResult)

    /**
     * An error is replaced by what transformError makes of it; Ok passes through.
     */
    fun mapError(transformError: (ErrorResult) -> Result<@UnsafeVariance T>): Result<T> =
        if (this is ErrorResult) transformError(this) else this

    /**
     * A non-null errorMessage never matches an ApiError whose message is null, so for example
     * passing "x" skips that error and block does not run.
     */
    fun whenApiError(errorMessage: String? = null, block: (ApiError) -> Unit) = apply {
        if (this is ApiError) {
            //block if no errorMessage
            //block if errorMessage matches received message
            if (errorMessage == null || message == errorMessage)
                block(this)
        }
    }
}
