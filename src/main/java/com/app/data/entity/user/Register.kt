/*
 * Registration payload with account details, application type, a token and an optional currency;
 * terms defaults to accepted.
 */
package com.app.data.entity.user

open class Register(
        val email: String,
        val name: String,
        val surname: String,
        val password: String,
        val applicationType: String,
        val terms: Boolean = true,
        val token: String,
        val currency: String?
)
