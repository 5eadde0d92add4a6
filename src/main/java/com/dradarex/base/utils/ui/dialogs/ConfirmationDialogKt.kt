/*
 * Wraps ConfirmationDialog in three FragmentActivity shortcuts. Each one builds a dialog through
 * newInstance with a title or text and an icon, assigns the caller's lambdas to the dialog's
 * callback fields, and shows it on supportFragmentManager tagged with the dialog's class name.
 */
@file:JvmName("ConfirmationDialogKt")

package com.dradarex.base.utils.ui.dialogs

import androidx.fragment.app.FragmentActivity
import com.dradarex.base.R
import java.io.File

fun FragmentActivity.showDeleteConfirmation(
     text: String,
     onCancel: () -> Unit = {},
     onAccept: () -> Unit = {},
     onDelete: () -> Unit = {}
 ) {
     val context = baseContext
     val dialog = ConfirmationDialog.newInstance(
         context, text, iconResourceId = R.drawable.ic_icon_trash_red
     )
     // Only this helper assigns onCancel; the other two never set it.
     dialog.onCancel = onCancel
     dialog.onAccept = onAccept
     dialog.onDelete = onDelete
     dialog.show(supportFragmentManager, ConfirmationDialog::class.java.name)
 }
fun FragmentActivity.showBusinessPhotoDialog(
     file: File?,
     fileUrl:String?,
     onDelete: () -> Unit = {},
     onChange: () -> Unit = {},
     title:String
 ) {

     val context = baseContext
     val dialog = ConfirmationDialog.newInstance(context,
         title,
         baseContext.getString(R.string.delete), baseContext.getString(R.string.change), iconFilePath = file?.path, iconFileUrl = fileUrl)

     // The change action is wired to onAccept, so the accept callback carries the
     // photo-replacement lambda.
     dialog.onAccept = onChange

     dialog.onDelete = onDelete

     dialog.show(
         supportFragmentManager,
         ConfirmationDialog::class.java.name
     )

 }
fun FragmentActivity.showConfirmationMessage(title:String ,
                                              onNoClick: () -> Unit =  {},
                                              onYesClick: () -> Unit =  {}
 ) {
     val context = baseContext

     val dialog = ConfirmationDialog.newInstance(context ,title,
         baseContext.getString(R.string.no),
         baseContext.getString(R.string.yes),
         iconResourceId = R.drawable.oval_info)

     // The standard back-press and outside-touch dismissal is disabled here, unlike in the other
     // two helpers.
     dialog.isCancelable = false
     dialog.onAccept = onYesClick
     // The "no" label takes the argument slot that "delete" takes in the photo dialog, so
     // onNoClick goes to onDelete.
     dialog.onDelete = onNoClick

     dialog.show(
         supportFragmentManager,
         ConfirmationDialog::class.java.name
     )


 }
