/*
 * Aggregates several Results so a caller can check them together.
 */
package com.app.data

class CombinedResult(private val results: List<Result<Any>>) {

    fun isOk() : Boolean {
        // Counts Ok entries against the size, so an empty list counts as OK.
        return results.count { it is Result.Ok } == results.size
    }

    fun firstErrorResult() : Result.ErrorResult {
        // first throws NoSuchElementException when no ErrorResult exists, so call this only after
        // isOk returns false.
        return results.first { it is Result.ErrorResult } as Result.ErrorResult
    }
}
