package com.app.data.entity.supplier

/**
 * type, containerId, currency and openingBalance are optional; every other field must be supplied.
 */
open class SendSupplierRequest(
	val type: String?,
	val containerId:String?,
	val supplierReference:String,
	val email: String,
	val currency: String?,
	val address:String,
	val isActive: Boolean,
	val name:String,
	val notes:String,
	val openingBalance:Double?
)
