/*
 * Loads phone contacts from the platform contacts provider and filters them for search.
 * getContacts runs in a background job. It walks every phone-number row sorted by display name,
 * looks up the first email and the first postal address for that row's contact id, and collects
 * Contact objects into a shared list guarded by synchronized blocks. The result goes out as a
 * ContactsList action. onSearchQuery filters the same list and dispatches again. Two observable
 * flags drive the progress bar and the not-ready state.
 */
package com.dradarex.base.ui.main.setup.contacts

import android.provider.ContactsContract

import androidx.databinding.ObservableField

import com.dradarex.base.app.App
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ContactsList
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.mobile.support.core.experimental.background

class ContactsBookVM : BaseViewModel() {

    /**
     * Holds one entry per phone-number row, so a contact with two numbers appears twice. It is
     * locked because background loading writes it while search reads it.
     */
    private val contactsList = mutableListOf<Contact>()
    /**
     * Starts true. It is set false when the permission is denied or when the provider returns no
     * rows.
     */
    var isContactsReadyToShow: ObservableField<Boolean> = ObservableField(true)
    var showProgressBar: ObservableField<Boolean> = ObservableField(false)

    val searchQuery = ObservableFieldWithCallback<String>()

    fun getContacts() {
        background {
            showProgressBar.set(true)
            val cr = App.appCtx().contentResolver
            val contactCursor = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
            )
            // A null cursor skips the loop, leaves the list empty, and so ends in the not-ready
            // state.
            while (contactCursor?.moveToNext() == true) {
                // contactId and id both read the row's CONTACT_ID column. One feeds the email
                // lookup and the other feeds the address lookup.
                val contactId =
                    contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val id =
                    contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name =
                    contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val contact =
                    contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Each phone row costs two more provider queries, which is one reason all of this
                // stays off the main thread.
                val email = getEmail(contactId)
                val address = getAddress(id)
                synchronized(contactsList) { contactsList.add(Contact(name, contact, email, address)) }
            }
            contactCursor?.close()
            showProgressBar.set(false)
            // An empty result hides the list instead of dispatching an empty ContactsList. toList
            // sends a snapshot, so later additions do not change the dispatched list.
            if (contactsList.isEmpty()) {
                isContactsReadyToShow.set(false)
            } else dispatchPersistableAction(ContactsList(contactsList.toList()))
        }
    }

    /**
     * Only the first matching email row is used. The method returns "" when there is none or when
     * the query yields a null cursor.
     */
    fun getEmail(id: String): String {
        var email = ""
        val emailCursor = App.appCtx().contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
            arrayOf(id),
            null
        )
        if (emailCursor?.moveToNext() == true) {
            email =
                emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
        }
        emailCursor?.close()
        return email
    }


    private fun getAddress(contactId: String): String {
        var address = ""
        val addressCursor = App.appCtx().contentResolver.query(
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
            arrayOf(contactId),
            null
        )
        if (addressCursor?.moveToNext() == true) {
            val street =
                addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
                    ?: ""
            val city =
                addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY))
                    ?: ""
            val postCode =
                addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
                    ?: ""
            val region =
                addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION))
                    ?: ""
            val country =
                addressCursor.getString(addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY))
                    ?: ""
            // Missing parts become empty strings but keep their separators. For example, street "1
            // Main St" and city "Springfield" with the rest null give "1 Main St Springfield"
            // followed by four spaces.
            address = "$street $city $postCode $region $country "
        }
        addressCursor?.close()
        return address
    }

    fun onSearchQuery(query: String?) {
        // Trimming applies only to this test. A blank or null query returns the full snapshot, but
        // the matching below uses the untrimmed query, so "ann " only matches text containing that
        // trailing space.
        if (query?.trim().isNullOrEmpty()) {
            dispatchPersistableAction(ContactsList(synchronized(contactsList) { contactsList.toList() }))
            return
        }
        val list = mutableListOf<Contact>()
        synchronized(contactsList) { contactsList.forEach { item ->
            // Search through multiple fields
            when {
                // This is a case-insensitive match on any of the four fields, so "555" finds a
                // number and "gmail" finds an email. The == true check treats a null email or
                // address as no match.
                item.contactName.contains(query.orEmpty(), true) ||
                        item.contactNumber.contains(query.orEmpty(), true) ||
                        item.email?.contains(query.orEmpty(), true) == true ||
                        item.address?.contains(query.orEmpty(), true) == true -> list.add(item)
            }
        } }
        // A filtered list is dispatched even when it is empty, which clears the adapter, unlike
        // the empty case in getContacts.
        dispatchPersistableAction(ContactsList(list.toList()))
    }
}
