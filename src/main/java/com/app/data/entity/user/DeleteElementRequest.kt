/*
 * Carries one password for a delete request, which may be null.
 */
package com.app.data.entity.user

class DeleteElementRequest(val password: String?)
