package com.app.data.database

interface Database<T> {

    /**
     * A mutable var, so callers can replace the whole list or change it in place.
     */
    var records: ArrayList<T>

    fun clear()

}
