/*
 * awaitResult maps this IOException to Result.RefreshTokenError.
 */
package com.app.api

import java.io.IOException

class RefreshingTokenException : IOException()
