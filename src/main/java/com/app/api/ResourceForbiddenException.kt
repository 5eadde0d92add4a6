/*
 * awaitResult maps this IOException to Result.ResourceForbiddenError.
 */
package com.app.api

import java.io.IOException

class ResourceForbiddenException : IOException()
