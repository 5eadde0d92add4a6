/*
 * Holds a refund's id, PDF link and attachment strings; it is open, so subclasses may extend it.
 */
package com.app.data.entity.invoice

open class RefundData(
	val id: String,
	val pdfUrl: String,
	val attachments: List<String>
)
