/*
 * Property delegate that keeps values in one private SharedPreferences file. The file is opened
 * lazily through the application context on the first get or set. The branch taken for reading
 * comes from the default's type, and the branch for writing from the value's type.
 */
package com.dalvelin.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalvelin.app.app.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private const val PREFERENCES_NAME = "preferences"

/**
 * A property kept in the app's SharedPreferences under name; default's type picks how it is stored
 * (Int, Long, Boolean, else String). Setting null removes it.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences by lazy {
        App.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The branch follows default, not what is stored. With a null String default, getString
        // returns null for a missing key. A value stored under the same name with another type
        // makes the getter throw ClassCastException.
        when (default) {
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Boolean -> getBoolean(name, default)
            else -> getString(name, default as String?)
        }
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().apply {
            when (value) {
                // After removal, getValue returns default again.
                null -> remove(name)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                else -> putString(name, value as String)
            }
        }.apply()
    }
}
