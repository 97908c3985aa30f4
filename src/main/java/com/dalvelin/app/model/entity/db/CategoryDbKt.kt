/*
 * Names the category table, shared by the entity and its DAO queries.
 */
package com.dalvelin.app.model.entity.db

const val DB_TABLE_CATEGORY = "tbl_category"
