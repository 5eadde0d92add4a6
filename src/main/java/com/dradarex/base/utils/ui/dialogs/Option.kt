/*
 * Parcelable choice item that supplies its own display name through name().
 */
package com.dradarex.base.utils.ui.dialogs

import android.os.Parcelable

interface Option: Parcelable {
    fun name(): String
}
