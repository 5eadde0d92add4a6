/*
 * IOException with an optional code and messages, which awaitResult maps to UnauthorizedError.
 */
package com.app.api

import java.io.IOException

class UnauthorizedException(val code: Int? = 0, val errorsMessages: String? = null) : IOException()
