package com.yz.common.permission

/** The answer to a permission request: all granted, or not. */
sealed class PermissionResult {
    object Grant : PermissionResult()

    /** permissions are those refused. */
    class Deny(val permissions: List<String>) : PermissionResult()
}
