package com.app.data.database

interface Database<T> {

    /**
     * The list itself, so callers can change it in place; setRecords replaces the whole list.
     */
    fun getRecords(): ArrayList<T>
    fun setRecords(records: ArrayList<T>)

    fun clear()

}
