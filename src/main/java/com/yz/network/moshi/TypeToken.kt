package com.yz.network.moshi

/**
 * Subclassed anonymously (object : TypeToken<List<X>>() {}) so that the generic type survives
 * erasure in the subclass's generic superclass.
 */
abstract class TypeToken<T>
