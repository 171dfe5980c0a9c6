package com.yz.network.exception

/**
 * A request the server answered with a non-zero code: errorCode is that code.
 */
class BusinessException(val errorCode: Int, message: String?) : Exception(message)
