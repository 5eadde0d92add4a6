/*
 * Options are Parcelable, so they fit in fragment arguments, and ViewItem supplies the view type;
 * id and name have overridable defaults.
 */
package com.dradarex.base.utils.ui.adapter

import android.os.Parcelable

interface UniversalListOption : Parcelable, ViewItem {
    fun id(): String = ""
    fun name(): String = ""
}
