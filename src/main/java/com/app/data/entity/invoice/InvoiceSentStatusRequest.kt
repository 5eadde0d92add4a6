/*
 * Single-field class carrying a sent flag that has no default value.
 */
package com.app.data.entity.invoice

class InvoiceSentStatusRequest(val sent: Boolean)
