/*
 * Reads and stores the app Theme; implementations choose where it persists.
 */
package com.app.data.database

import com.app.data.entity.Theme

interface ThemeResolver {
    fun getTheme(): Theme
    fun setTheme(theme: Theme)
}
