/*
 * Supplier record typed as BaseResponseData; opening and current balances are both BalanceEntity,
 * and container defaults to null when omitted.
 */
package com.app.data.entity.supplier

import com.app.data.entity.BaseResponseData
import com.app.data.entity.customer.BalanceEntity
import com.app.data.entity.customer.GroupEntity

/**
 * Open, non-data class: subclasses may extend it, and equality compares references.
 */
open class SupplierEntity(
	val name: String,
	val email:String?,
	val openingBalance: BalanceEntity,
	val balance: BalanceEntity,
	val address:String,
	val supplierReference:String,
	val notes:String,
	val id:String,
	val isActive:Boolean,
	val container:GroupEntity? = null
):   BaseResponseData
