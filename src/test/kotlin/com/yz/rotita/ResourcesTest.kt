/*
 * Checks that the app's app_name resolves to "Rotita" and that the goods module's R class uses the
 * same resource id for it.
 */
package com.yz.rotita

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun moduleRClassesShareTheAppIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Rotita", context.getString(R.string.app_name))
        assertEquals(R.string.app_name, com.yz.goods.R.string.app_name)
    }
}
