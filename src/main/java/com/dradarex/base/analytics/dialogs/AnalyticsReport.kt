/*
 * Shows a report form: the left button and the root layout close the screen, and the right button
 * submits the typed text. Submitting sends the text, the screen.png file from the private imageDir
 * directory, an app id and the session user's email through UserRepository in a coroutine. The
 * result is shown in a toast or the log, and a successful send closes the screen.
 */
package com.dradarex.base.analytics.dialogs

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.VersionController
import com.app.data.database.Session
import com.dradarex.base.R
import com.dradarex.base.utils.ErrorMessage
import com.google.android.material.button.MaterialButton
import com.mobile.support.core.experimental.ui
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class AnalyticsReport : AppCompatActivity(), KoinComponent {

    /**
     * Parsed in onCreate from the device_identity_key extra. It stays null when that extra is
     * missing or empty, and it is only written to the debug log.
     */
    private var jsonObject: JSONObject? = null

    private val userRepository: UserRepository by inject()
    private val session: Session by inject()
    val versionController: VersionController by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buggler_report)

        val bLeft = findViewById<MaterialButton>(R.id.btnLeft)
        bLeft.setOnClickListener {
            finish()
        }

        val root = findViewById<ConstraintLayout>(R.id.rootMask)
        root.setOnClickListener {
            finish()
        }

        val tvErrorMessage = findViewById<MaterialButton>(R.id.btnRight)
        tvErrorMessage.setOnClickListener {
            sendReport()
        }

        val textSerializedIdentityKey = intent.getStringExtra("device_identity_key")
        if (!textSerializedIdentityKey.isNullOrEmpty()) {
            // JSONObject throws JSONException if the extra is not valid JSON, which stops
            // onCreate.
            jsonObject = JSONObject(textSerializedIdentityKey)
        }
    }

    private fun sendReport() {
        val content = findViewById<AppCompatEditText>(R.id.tvContent).text.toString()
        Log.d("AnalyticsReport", "Raport content: $content \n $jsonObject")

        // The file is referenced only by its path; nothing here checks that screen.png exists
        // before it is sent.
        val fileDirectory = ContextWrapper(applicationContext).getDir("imageDir", Context.MODE_PRIVATE)
        val myImageFile = File(fileDirectory, "screen.png")

        // For example, isDradaRex() returning true gives "dradarex", and any other value gives
        // "easyinvoice".
        val appId = if (versionController.isDradaRex()) "dradarex" else "easyinvoice"

        // Blank or whitespace-only text shows the too-short toast and sends nothing.
        if (content.isBlank()) {
            Toast.makeText(this, getString(R.string.error_report_message_too_short), Toast.LENGTH_SHORT).show()
            return
        }

        GlobalScope.launch {
            val result = userRepository.sendTenderReport(content, myImageFile, appId, session.user?.email ?: "")
            // The first server message, if there is one, is looked up through ErrorMessage; a null
            // lookup falls back to a fixed toast text.
            if (result is Result.ApiError) {
                ui {
                    val errorMessage: ErrorMessage? = ErrorMessage.errorMessage(result.errorsMessages?.firstOrNull())
                    Toast.makeText(this@AnalyticsReport, errorMessage?.message ?: "Error while sending report!", Toast.LENGTH_SHORT).show()
                }
                Log.e("AnalyticsReport", "Report sent API error!")
            }
            // This case is only logged, so the user sees no toast and the screen stays open.
            if (result is Result.ErrorResult) {
                Log.e("AnalyticsReport", "Report sent error!")
            }
            if (result is Result.Ok<*>) {
                ui {
                    Toast.makeText(this@AnalyticsReport, "Report sent!", Toast.LENGTH_SHORT).show()
                }
                Log.d("AnalyticsReport", "Report sent!")
                finish()
            }
        }
    }

}
