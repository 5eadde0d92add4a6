/*
 * Shows the update screen with one button. Tapping it opens the Google Play listing through an
 * extension function and then finishes this activity and those below it in the task.
 */
package com.dradarex.base.ui.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.openGooglePlay
import org.koin.core.component.KoinComponent

class UpdateAppActivity: AppCompatActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_app)

        findViewById<AppCompatButton>(R.id.updateAppOpenPlayStore).setOnClickListener {
            openGooglePlay()
            // Runs after the store is opened, so that coming back does not land on this screen or
            // on earlier screens in the stack.
            finishAffinity()
        }
    }
}
