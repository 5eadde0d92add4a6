/*
 * Holds distinct integer request codes for the two PIN validation flows.
 */
package com.dradarex.base.utils

object AppRequestCodes
{
    const val VALIDATE_PIN_ACCOUNT_REMOVAL = 0
    const val VALIDATE_PIN_BUSINESS_REMOVAL = 1
}
