// Stand-in for the Firebase.database extension of firebase-database-ktx (not served): the stand-in
// FirebaseDatabase of the data file that the settings name (see FirebaseDatabase.java).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
