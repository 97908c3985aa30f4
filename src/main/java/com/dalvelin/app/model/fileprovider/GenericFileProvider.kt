/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.dalvelin.app.model.fileprovider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
