package com.dalvelin.app.utils

import java.io.File

object FileUtils {
    /**
     * Deletes the folder with all it holds.
     */
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()
}
