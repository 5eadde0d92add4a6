/*
 * Lists entry kinds; each SerializedName matches its value string, so Gson reads and writes the
 * same text.
 */
package com.app.data.entity.invoice

import com.google.gson.annotations.SerializedName

enum class OneTypeEntryType(val value: String)
{
	@SerializedName("DEFAULT")
	DEFAULT("DEFAULT"),
	@SerializedName("TRAVEL")
	TRAVEL("TRAVEL"),
	@SerializedName("SHIPPING")
	SHIPPING("SHIPPING")
}
