/*
 * Stores a given stream under a path string; how and where is left to implementations.
 */
package com.app.data.cache

import java.io.InputStream

interface InputStreamCache {
    fun store(stream: InputStream, path: String)
}
