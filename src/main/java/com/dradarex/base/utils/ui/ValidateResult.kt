/*
 * Pairs a validation outcome with an optional message to show.
 */
package com.dradarex.base.utils.ui

data class ValidateResult(val isValidated: Boolean, val errorMessage: String?)
