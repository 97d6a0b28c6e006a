// Stand-in for firebase-common-ktx (Firebase AARs dropped; no Google services here): the receiver of the
// Firebase.messaging / Firebase.analytics accessors.
package com.google.firebase.ktx

import android.app.Application

/**
 * There is no Firebase.app or initializeApp here, unlike firebase-common-ktx.
 */
object Firebase {
    /** The running application (what FirebaseApp's init provider would hand the SDKs). */
    internal val application: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("Firebase is used before the application was created")
}
