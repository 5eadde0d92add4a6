package com.app.data.elastic

/**
 * One item of the `filters` list parameter: `property:value`.
 */
class Query(private val name: String, private val value: String) {
    override fun toString(): String = "$name:$value"
}
