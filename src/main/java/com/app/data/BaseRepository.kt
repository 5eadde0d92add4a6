package com.app.data

/**
 * Default perPage for fetchCustomers.
 */
const val DEFAULT_PAGE_SIZE = 20
/**
 * Page numbering starts at 1, not 0.
 */
const val INIT_PAGE = 1
