package com.yz.common.view.dialog

/**
 * One choice of a CommonBottomMenuDialog: its title, whether it is the current one, and a value
 * the caller reads back (type).
 */
data class ActionMenu(
    val title: String,
    val selected: Boolean = false,
    val type: String = "",
)
