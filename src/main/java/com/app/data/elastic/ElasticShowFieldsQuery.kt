/*
 * Collects field names in call order; build joins them with QUERY_SEPARATOR and gives an empty
 * string when none were added.
 */
package com.app.data.elastic

class ElasticShowFieldsQuery {

    private var fields: MutableList<String> = mutableListOf()

    fun add(field: String): ElasticShowFieldsQuery {
        fields.add(field)
        return this
    }

    fun build(): String {
        return fields.joinToString(QUERY_SEPARATOR)
    }
}
