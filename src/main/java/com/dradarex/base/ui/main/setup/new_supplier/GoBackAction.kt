/*
 * Carries an action holding an id and a destination for going back; as a data class, equal fields
 * compare equal.
 */
package com.dradarex.base.ui.main.setup.new_supplier

import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.navigation.Destination

data class GoBackAction(val id: String, val goBackDestination: Destination): Actions()
