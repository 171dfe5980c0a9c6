package com.yz.network

/**
 * What a repository hands its view model: the payload, where it came from (dataSource 1 network,
 * 2 cache) and, for a failure, the code, message and exception. A ResponseData nobody set a code
 * on counts as a success.
 */
class ResponseData<T>() {
    constructor(data: T?) : this() {
        this.data = data
    }

    /** The server's answer as it came: its code, message and payload. */
    constructor(result: ResultData<T>) : this() {
        code = result.code
        message = result.message
        data = result.info
    }

    var code: Int = CODE_SUCCESS
    var message: String? = null
    var data: T? = null
    var dataSource: Int = SOURCE_NETWORK
    var throwable: Throwable? = null

    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = code == CODE_SUCCESS

    fun isSuccess(): Boolean = isSuccess

    /** The server answered that the request needs a signed-in user. */
    val isTokenExpired: Boolean
        get() = code == CODE_TOKEN_EXPIRED

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_TOKEN_EXPIRED = 401
        const val CODE_NETWORK_ERROR = -1
        const val SOURCE_NETWORK = 1
        const val SOURCE_CACHE = 2
    }
}
