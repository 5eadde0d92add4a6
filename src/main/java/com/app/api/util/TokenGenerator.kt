/*
 * Builds a registration token from a six-character random prefix, the lowercase hex MD5 of the
 * constant plus email plus app type, and a six-character random suffix.
 */
package com.app.api.util

import java.security.MessageDigest
import java.util.UUID

object TokenGenerator {
    const val TOKEN_CONST_PART = "TOKEN_CONST_PART_PLACEHOLDER"

    fun generateRegisterToken(email: String, appType: String): String {
        val hashInput = TOKEN_CONST_PART + email + appType

        // MD5 hash as lowercase hex
        val md5 = MessageDigest.getInstance("MD5")
        val hashBytes = md5.digest(hashInput.toByteArray(Charsets.UTF_8))
        val md5Str = hashBytes.joinToString("") { "%02x".format(it) }

        // Random parts
        val randomPrefix = UUID.randomUUID().toString().substring(0, 6)
        val randomSuffix = UUID.randomUUID().toString().substring(0, 6)

        // MD5 gives 32 hex characters, so each token is 6 + 32 + 6 = 44 characters long.
        return randomPrefix + md5Str + randomSuffix
    }
}
