package com.yz.network

/**
 * Marks the Retrofit interfaces of the shop's HTTP API; ApiService.getInterface builds them.
 */
interface ApiInterface
