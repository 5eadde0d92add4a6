/*
 * awaitResult maps this IOException to Result.NetworkError.
 */
package com.app.api

import java.io.IOException

class NoConnectivityException : IOException()
