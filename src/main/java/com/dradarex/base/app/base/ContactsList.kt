/*
 * Action whose contacts list is a var, so it can be replaced after creation; equality uses the
 * current list.
 */
package com.dradarex.base.app.base

import com.dradarex.base.ui.main.setup.contacts.Contact

data class ContactsList(var contactsList: List<Contact>): Actions()
