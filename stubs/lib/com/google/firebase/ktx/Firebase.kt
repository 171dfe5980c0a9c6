// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx): the object
// the analytics, remote config and dynamic links stand-ins hang their extensions on.
package com.google.firebase.ktx

object Firebase
