/*
 * Plain class of four nullable strings; equality compares references, not field values.
 */
package com.app.data.entity.subscription

class ExpiringSubscriptionEntity(
	val title:String?,
	val text:String?,
	val type:String?,
	val link: String?
)
