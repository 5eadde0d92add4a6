/*
 * Enumerates the two themes; their ordinal values follow declaration order, with DARK_BLUE first.
 */
package com.app.data.entity

enum class Theme {
    DARK_BLUE, TURQUOISE
}
