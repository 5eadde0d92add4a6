package com.prashantsolanki.secureprefmanager

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the SecurePrefManager library (not served by any registry here): a key/value store
 * kept in the app's SharedPreferences file named by [SecurePrefManagerInit]. Values are stored
 * as they are (no encryption). Only the members the app calls: with(ctx), get/[]/set/remove/clear
 * and their defaultValue/value/go/confirm steps, for String, Boolean, Int, Long and Float values.
 */
class SecurePrefManager private constructor(private val prefs: SharedPreferences) {

    operator fun get(key: String) = Getter(key)

    fun set(key: String) = Setter(key)

    fun remove(key: String) = Remover(key)

    fun clear() = Clearer()

    inner class Getter(private val key: String) {
        fun <T : Any> defaultValue(default: T) = Reader(key, default)
    }

    inner class Reader<T : Any>(private val key: String, private val default: T) {
        @Suppress("UNCHECKED_CAST")
        fun go(): T = when (default) {
            is String -> prefs.getString(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported type ${default.javaClass}")
        } as T
    }

    inner class Setter(private val key: String) {
        fun <T : Any> value(value: T) = Writer(key, value)
    }

    inner class Writer<T : Any>(private val key: String, private val value: T) {
        fun go() {
            val editor = prefs.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
            }
            editor.apply()
        }
    }

    inner class Remover(private val key: String) {
        fun confirm() {
            prefs.edit().remove(key).apply()
        }
    }

    inner class Clearer {
        fun confirm() {
            prefs.edit().clear().apply()
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): SecurePrefManager =
            SecurePrefManager(
                context.applicationContext.getSharedPreferences(SecurePrefManagerInit.fileName, Context.MODE_PRIVATE)
            )
    }
}
