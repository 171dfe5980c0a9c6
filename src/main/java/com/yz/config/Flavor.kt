package com.yz.config

import android.content.Context

/**
 * The brand a build is for, read from the application id: com.yz.rotita is the "rotita" flavor.
 */
object Flavor {
    private const val MODLILY = "modlily"
    private const val ROSEWE = "rosewe"
    private const val ROTITA = "rotita"

    /** The last part of the application id, e.g. "rotita". */
    fun getSimpleFlavorName(context: Context): String = context.packageName.substringAfterLast('.')

    fun isModlily(context: Context) = getSimpleFlavorName(context) == MODLILY

    fun isRosewe(context: Context) = getSimpleFlavorName(context) == ROSEWE

    fun isRotita(context: Context) = getSimpleFlavorName(context) == ROTITA

    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
