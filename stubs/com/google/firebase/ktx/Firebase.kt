// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx (not served): the receiver of
// the Firebase.database extension (see com.google.firebase.database.ktx).
package com.google.firebase.ktx

object Firebase
