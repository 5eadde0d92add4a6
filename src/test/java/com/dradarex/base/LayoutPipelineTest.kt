package com.dradarex.base

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dradarex.base.databinding.LayoutSettingsSwitchBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources pipeline: a layout compiled by aapt, bound by its shipped BindingImpl, showing a string from strings.xml. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutPipelineTest {
    @Test
    fun bindingImplBindsStringIntoRealLayout() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_settings_switch, null, false)
        val binding = LayoutSettingsSwitchBindingImpl(null, root)
        binding.buttonText = context.getString(R.string.settings)
        binding.executePendingBindings()
        assertEquals("Settings", root.findViewById<TextView>(R.id.ivButtonText).text.toString())
    }
}
