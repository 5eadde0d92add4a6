/*
 * Maps data-layer entities to the parcelable domain types, unwrapping each entity's name to its
 * value and copying the other fields unchanged.
 */
package com.dradarex.base.app.domain

import com.app.data.entity.business.CurrencyPositionEntity
import com.app.data.entity.business.DateFormatEntity
import com.app.data.entity.business.NumberFormatEntity

fun CurrencyPositionEntity.toCurrencyPosition() = CurrencyPosition(id, name.value, displayName, example)
fun DateFormatEntity.toDateFormat() = DateFormat(id, name.value, displayName, example)
fun NumberFormatEntity.toNumberFormat() = NumberFormat(id, name.value, displayName, example)
