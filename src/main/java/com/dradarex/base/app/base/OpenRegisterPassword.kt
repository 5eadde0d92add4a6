/*
 * Carries an email with first and last name as a data-class Actions value.
 */
package com.dradarex.base.app.base

data class OpenRegisterPassword(val email: String, val firstName: String, val lastName: String) : Actions()
