/*
 * Mutable flags, all false at start; CategoryRepository sets categoriesGotFromFirebase.
 */
package com.dalvelin.app.model.repository

class RepositoryInfo {
    var channelsGotFromFirebase: Boolean = false
    var categoriesGotFromFirebase: Boolean = false
    var isUpdateAlreadyChecked: Boolean = false
}
