package com.dradarex.base.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.utils.ui.dialogs.ErrorDialogViewModel
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The error sheet's layout shows the view model's title, message and icon; its button dismisses. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogBindingTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun showsErrorAndDismissesOnButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.error_dialog, null, false)
        val binding = ErrorDialogBindingImpl(null, root)
        val vm = ErrorDialogViewModel()
        val received = mutableListOf<Actions>()
        vm.actions.observeForever { received += it }

        vm.init("No connection", "Check the network and try again", R.drawable.ic_icon_error)
        binding.setVm(vm)
        binding.executePendingBindings()
        assertEquals("No connection", root.findViewById<TextView>(R.id.tvErrorTitle).text.toString())
        assertEquals("Check the network and try again", root.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        assertNotNull(binding.ivErrorIcon.drawable)

        binding.btnErrorClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received.any { it is DismissAction })
    }
}
