// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): the token result type.
package com.google.firebase.installations

class InstallationTokenResult(val token: String)
