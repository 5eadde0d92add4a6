package com.app.data

import com.app.data.database.Session

/**
 * Default perPage for fetchCustomers.
 */
const val DEFAULT_PAGE_SIZE = 20
/**
 * Page numbering starts at 1, not 0.
 */
const val INIT_PAGE = 1

/**
 * Base of every repository: each one works for the user of this session.
 */
abstract class BaseRepository(open val session: Session)
