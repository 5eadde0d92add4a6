/*
 * Lists two app variants as enum constants: Dradarex and Easyinvoice.
 */
package com.dradarex.base.app

enum class AppType {
  Dradarex,
  Easyinvoice
}
