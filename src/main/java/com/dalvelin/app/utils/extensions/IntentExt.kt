/*
 * Intent builders for calling, emailing, browsing and opening a map. call, openBrowser and openMap
 * change the receiver and return it, while email ignores the receiver and returns a new intent.
 */
package com.dalvelin.app.utils.extensions

import android.content.Intent
import android.net.Uri

fun Intent.call(phone: String?): Intent {
    // ACTION_CALL places the call directly and needs the CALL_PHONE permission; a null phone
    // becomes "tel:null".
    action = Intent.ACTION_CALL
    data = Uri.parse("tel:$phone")
    return this
}

fun Intent.email(email: String, subject: String?): Intent {
    // SENDTO with a bare mailto: leaves only email apps; the address goes in EXTRA_EMAIL as an
    // array.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(MAIL_TO))
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    return emailIntent
}

fun Intent.openBrowser(url: String): Intent {
    action = Intent.ACTION_VIEW
    data = Uri.parse(url)
    return this
}

fun Intent.openMap(lat: Double, lon: Double, title: String?): Intent {
    action = Intent.ACTION_VIEW
    // Example: lat 1.5, lon 2.0, title Home gives geo:1.5,2.0?q=1.5,2.0(Home), where Home labels
    // the pin.
    data = Uri.parse("geo:$lat,$lon?q=$lat,$lon($title)")
    // Limited to the Google Maps package, so the intent resolves only if that app is installed.
    setPackage("com.google.android.apps.maps")
    return this
}

private const val MAIL_TO = "mailto:"
private const val ACTION_TYPE = "vnd.android.cursor.item/event"
private const val BEGIN_TIME_KEY = "beginTime"
private const val TITLE = "title"
