/*
 * Open so subclasses can extend it; attachments is a list of plain strings.
 */
package com.app.data.entity.invoice

open class CreditNoteData(
    val id: String,
    val pdfUrl: String,
    val attachments: List<String>
)
