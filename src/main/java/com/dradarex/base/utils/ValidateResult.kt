/*
 * Carries one field check's outcome: a pass flag plus optional error message.
 */
package com.dradarex.base.utils

data class ValidateResult(
    val isValidated: Boolean,
    val errorMessage: String?
)
