/*
 * One-character separator shared by both Elastic query builders when they join items.
 */
package com.app.data.elastic

internal const val QUERY_SEPARATOR = ";"
