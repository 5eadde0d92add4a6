/*
 * Builder that collects property and value Query items; build joins their string forms with
 * QUERY_SEPARATOR and drops the trailing one.
 */
package com.app.data.elastic

class ElasticSearchQuery {

    private var queries = mutableListOf<Query>()

    fun add(property: PROPERTY, value: String): ElasticSearchQuery {
        queries.add(Query(property.name, value))
        return this
    }

    fun build(): String {
        var query = ""
        queries.forEach { query += "$it$QUERY_SEPARATOR" }
        return if (query.isEmpty()) query else query.dropLast(1)
    }
}
