/*
 * Open class holding an invoice id, a PDF URL and attachment strings.
 */
package com.app.data.entity.invoice

open class InvoiceData(val id: String, val pdfUrl: String, val attachments: List<String>)
