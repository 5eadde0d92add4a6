/*
 * Carries an email's recipient, subject and message, each defaulting to an empty string.
 */
package com.app.data.entity

class EmailDataEntity(
        val recipientEmail: String = "",
        val subject: String = "",
        val message: String = ""
) : BaseResponseData
