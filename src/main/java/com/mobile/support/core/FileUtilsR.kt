/*
 * Copies the content behind a Uri into a local temporary file, and reads whole files into byte
 * arrays, using the application context from UtilsR. from first resolves a display name, trying
 * the content provider and then the Uri path. It then creates a temp file and renames it to that
 * name when one was found. Finally it streams the bytes across with copy in 4 KB chunks. The temp
 * file is marked for deletion when the JVM exits.
 */
package com.mobile.support.core

import android.net.Uri
import android.provider.OpenableColumns

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile

import timber.log.Timber

@Suppress("unused")
object FileUtilsR {
    private const val EOF = -1
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4

    fun from(uri: Uri): File {
        val inputStream = UtilsR.context.contentResolver.openInputStream(uri)
        val fileName = getFileName(uri)
        val splitName = splitFileName(fileName)

        // File.createTempFile rejects prefixes shorter than three characters, so a name like
        // "a.txt" becomes prefix "a__" with suffix ".txt".
        var tempFile = File.createTempFile(splitName[0].padEnd(3, '_'), splitName[1])
        if (fileName.isNotEmpty()) tempFile = rename(tempFile, fileName)
        tempFile.deleteOnExit()

        var out: FileOutputStream? = null
        // If the stream cannot be opened, out stays null and the copy is skipped, which leaves the
        // file empty.
        try {
            out = FileOutputStream(tempFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        try {
            if (inputStream != null && out != null) {
                copy(inputStream, out)
            }
        } finally {
            inputStream?.close()
            out?.close()
        }
        @Suppress("UNUSED_VALUE")
        return tempFile
    }

    /**
     * Splits at the last dot and keeps the dot with the extension, so "photo.tar.gz" gives
     * ["photo.tar", ".gz"]. Without a dot, the extension is empty.
     */
    private fun splitFileName(fileName: String): Array<String> {
        var name = fileName
        var extension = ""
        val i = fileName.lastIndexOf(".")
        if (i != -1) {
            name = fileName.substring(0, i)
            extension = fileName.substring(i)
        }

        return arrayOf(name, extension)
    }

    private fun getFileName(uri: Uri): String {
        var result = ""
        // Only content Uris are queried for DISPLAY_NAME. Errors are printed, and the path
        // fallback below is then used.
        if (uri.scheme == "content") {
            val cursor = UtilsR.context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = lastPathSegment(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

        }

        if (result.isEmpty()) {
            result = uri.path ?: ""
            val cut = result.lastIndexOf(File.separator)
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
            result = lastPathSegment(result)
        }

        return result
    }

    /**
     * Keeps only the text after the last '/' or platform separator, so "a/b/c.txt" gives "c.txt".
     * A result of "." or ".." becomes empty, and from then keeps the generated temp name.
     */
    private fun lastPathSegment(name: String): String {
        val segment = name.substring(maxOf(name.lastIndexOf('/'), name.lastIndexOf(File.separatorChar)) + 1)
        return if (segment == "." || segment == "..") "" else segment
    }

    /**
     * Deletes any existing file with the target name first. The returned File always names newName
     * in the temp file's directory, whether or not renameTo succeeded.
     */
    private fun rename(file: File, newName: String): File {
        val newFile = File(file.parent, newName)
        if (newFile != file) {
            if (newFile.exists() && newFile.delete())
                Timber.d("Delete old $newName file")
            if (file.renameTo(newFile))
                Timber.d("Rename file to $newName")
        }

        return newFile
    }

    private fun copy(input: InputStream, output: OutputStream): Long {
        var count: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

        var n: Int = input.read(buffer)
        while (EOF != n) {
            output.write(buffer, 0, n)
            count += n.toLong()
            n = input.read(buffer)
        }

        return count
    }

    fun readFile(file: String): ByteArray {
        return readFile(File(file))
    }

    @Throws(IOException::class)
    private fun readFile(file: File): ByteArray {
        var fc: RandomAccessFile? = null
        try {
            fc = RandomAccessFile(file, "r")
            val length = fc.length()
            // Rejects lengths that do not survive conversion to Int, because a byte array's size
            // is an Int. For example, a 3 GB file fails here.
            if (length.toInt().toLong() != length) throw IOException("File size >= 2 GB")
            val data = ByteArray(length.toInt())
            fc.readFully(data)
            return data
        } finally {
            fc?.close()
        }
    }
}
