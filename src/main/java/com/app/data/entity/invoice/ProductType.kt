/*
 * Names product kinds; the SerializedName keys equal the lowercase value strings, so the JSON text
 * differs from the constant names.
 */
package com.app.data.entity.invoice

import com.google.gson.annotations.SerializedName

enum class ProductType(val value: String)
{
	@SerializedName("stock")
	STOCK("stock"),
	@SerializedName("service")
	SERVICE("service"),
	@SerializedName("one_time_entry")
	ONE_TIME_ENTRY("one_time_entry")
}
