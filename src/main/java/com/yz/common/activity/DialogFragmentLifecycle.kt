package com.yz.common.activity

/**
 * Whether dialogs that open by themselves (prompts, not answers to a tap) may show now; a page
 * that must not be covered forbids them while it is in front.
 */
class DialogFragmentLifecycle private constructor() {
    private var forbidden = false

    fun forbidShowDialog() {
        forbidden = true
    }

    fun allowShowDialog() {
        forbidden = false
    }

    fun isAllowShowDialog() = !forbidden

    companion object {
        private val instance = DialogFragmentLifecycle()

        @JvmStatic
        fun getInstance() = instance
    }
}
