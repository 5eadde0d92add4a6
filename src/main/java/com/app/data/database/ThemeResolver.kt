package com.app.data.database

import com.app.data.entity.Theme

interface ThemeResolver {
    /**
     * A single non-null property, so some Theme must always be set.
     */
    var theme: Theme
}
