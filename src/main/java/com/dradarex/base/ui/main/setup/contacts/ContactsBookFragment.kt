/*
 * Shows the device's phone contacts in a searchable list and hands the picked one back to the main
 * activity. On view creation it builds the list, asks for READ_CONTACTS through Dexter, and wires
 * the view model's search query to its filter. When the permission is granted the view model loads
 * contacts in the background and dispatches a ContactsList action, which onActions pushes into the
 * adapter. Tapping a row sends an OnContactChoosed action through MainActivity's view model and
 * then navigates back. onDestroyView unhooks the query callback and drops the adapter and layout
 * manager.
 */
package com.dradarex.base.ui.main.setup.contacts

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ContactsList
import com.dradarex.base.app.base.OnContactChoosed
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentContactsBookBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.displayBackStack
import com.dradarex.base.utils.ui.DividerItem
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.android.synthetic.main.fragment_contacts_book.*

class ContactsBookFragment : ToolbarFragment<FragmentContactsBookBinding, ContactsBookVM>() {

    private var adapter: ContactsBookAdapter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    // Each access asks ViewModelProviders again, but it returns the same instance for as long as
    // this fragment's scope lives.
    override val viewModels: ContactsBookVM get() =
        ViewModelProviders.of(this).get(ContactsBookVM::class.java)

    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_contacts_book

    override fun title(): String = getString(R.string.contacts_book)

    override fun onActions(action: Actions) {
        when (action) {
            is ContactsList -> {
                // The adapter is null before setupRecycler and after onDestroyView, so a list
                // arriving then is skipped. The progress bar is still cleared.
                adapter?.updateItems(action.contactsList)
                viewModels?.showProgressBar?.set(false)
            }
            else -> super.onActions(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // The permission check runs after setupRecycler, so the adapter already exists when loaded
        // contacts come back.
        checkPermission()
        viewModels?.run {
            // Every change to the query reruns the filter. onDestroyView removes this callback,
            // because the view model outlives the view.
            searchQuery.addOnPropertyChanged { onSearchQuery(it.get()) }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentManager.displayBackStack()
    }

    private fun setupRecycler() {
        layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The choice is dispatched before onBackPressed pops this screen. If the host activity is
        // not a MainActivity, neither step runs.
        adapter = ContactsBookAdapter { contact ->
            ((activity as? MainActivity))?.viewModels?.dispatchChannelAction(
                OnContactChoosed(
                    contact.contactName,
                    contact.contactNumber,
                    contact.email,
                    contact.address
                )
            )
            (activity as? MainActivity)?.onBackPressed()
        }

        // The divider is added only when the drawable resolves. Otherwise the list has no
        // separators.
        ContextCompat.getDrawable(App.appCtx(), R.drawable.primary_item_divider)?.let {
            val dividerItemDecoration = DividerItem(it)
            rvContactsBook.addItemDecoration(dividerItemDecoration)
        }
        rvContactsBook.layoutManager = layoutManager
        rvContactsBook.adapter = adapter
    }

    private fun checkPermission() {
        Dexter.withActivity(activity as? MainActivity)
            .withPermission(
                Manifest.permission.READ_CONTACTS
            )
            .withListener(object : PermissionListener {
                // Loading starts only after the permission is granted, because the provider
                // queries in the view model need it.
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    viewModels?.isContactsReadyToShow?.set(true)
                    viewModels?.getContacts()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // Setting the flag to false switches the layout to its not-ready state instead
                    // of an empty list.
                    viewModels?.isContactsReadyToShow?.set(false)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // The request goes straight back to the system prompt without showing any
                    // explanation first.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    override fun onDestroyView() {
        // This runs before super so that no query change reaches this fragment once its view is
        // gone.
        viewModels?.searchQuery?.removeOnPropertyChangedCallback()
        layoutManager = null
        adapter = null
        super.onDestroyView()

    }
}
