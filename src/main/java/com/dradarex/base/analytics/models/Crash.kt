/*
 * Holds one crash's place, reason and stack trace, stamped when created.
 */
package com.dradarex.base.analytics.models

import java.util.Date

data class Crash(
  val place: String,
  val reason: String,
  val stackTrace: String
) {
  var id = 0

  val date: Date = Date()

  fun getType() = Crash::class.java

}
