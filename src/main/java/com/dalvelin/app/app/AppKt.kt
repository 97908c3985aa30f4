/*
 * Table name constants, exposed to Java as static fields of AppKt.
 */
@file:JvmName("AppKt")

package com.dalvelin.app.app

const val CATEGORIES_TABLE: String = "categories"

const val CHANNELS_TABLE: String = "shannels_pro_1_9"

const val KEYS_TABLE: String = "keys"

const val UPDATES_TABLE: String = "updates"
