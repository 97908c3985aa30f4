/*
 * Declares the top-level DATABASE_NAME constant, a fixed string shared across the package.
 */
package com.dalvelin.app.model.db

const val DATABASE_NAME = "doma_tv_net"
