/*
 * Bundles a user's session tokens, names and setup flags; only the two tokens are mutable, and the
 * other fields change only through copy().
 */
package com.app.data.entity

data class SessionsUserAuth(
    var token: String = "",
    var refreshToken: String = "",
    val email: String = "",
    val name: String = "",
    val surname: String = "",
    val accountConfirmed: Boolean = false,
    val termsAccepted: Boolean = false,
    val businessSetupDone: Boolean = false,
    val tutorialImages: List<String> = emptyList()
)
