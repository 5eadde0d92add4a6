/*
 * Holds email, password and country for an account-creation request; none nullable.
 */
package com.app.data.entity.fake

class CreateFakeAccountRequest(
    val email:String,
    val password:String,
    val country:String,
) {
}
