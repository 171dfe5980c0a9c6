/*
 * Tests what BaseViewModel.launch does with a response carrying CODE_TOKEN_EXPIRED and with a
 * second REFUSE-strategy request made while one is running. PageViewModel counts its loadData
 * calls and records each failure message, so the reload after sign-in and the reported failure can
 * both be checked.
 */
package com.yz.base.viewmodel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.yz.base.bus.LiveDataBus
import com.yz.base.repository.BaseRepository
import com.yz.base.view.IBaseView
import com.yz.network.ResponseData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request rules of BaseViewModel.launch: duplicate requests and a sign-in that expired. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    class Page : IBaseView, LifecycleOwner {
        /**
         * The lifecycle is put straight into RESUMED, with no activity driving it, so the page
         * counts as active as soon as attachUi is called.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    class PageViewModel : BaseViewModel<Page, BaseRepository>() {
        var loads = 0
        val failures = mutableListOf<String?>()

        override fun initRepository() {
            repository = BaseRepository()
        }

        override fun loadData() {
            loads++
            launch({ flow { emit(ResponseData<String>().apply { code = ResponseData.CODE_TOKEN_EXPIRED; message = "sign in" }) } },
                onLoadFailed = { message, _ -> failures.add(message) })
        }
    }

    /**
     * Launch results are delivered on the main looper, so each assertion follows a drain of its
     * queue.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun expiredSignInReloadsOnceAfterTheNextLogin() {
        val viewModel = PageViewModel().apply { attachUi(Page()) }
        viewModel.loadData()
        idle()
        assertEquals(listOf("sign in"), viewModel.failures)
        // loads is 1 here, from the test's own call; the "login" post must bring it to exactly 2,
        // one reload and no more.
        LiveDataBus.with<Boolean>("login").setData(true)
        idle()
        assertEquals(2, viewModel.loads)
        viewModel.detachUi()
    }

    @Test
    fun refuseStrategyKeepsTheRunningRequest() {
        val viewModel = PageViewModel().apply { attachUi(Page()) }
        // The gate keeps the first flow suspended, so that request is still running when the
        // second launch arrives.
        val gate = CompletableDeferred<Unit>()
        val onSuccess: (String?) -> Unit = {}
        val first = viewModel.launch({ flow { gate.await(); emit(ResponseData("a")) } }, onSuccess, strategy = BaseViewModel.STRATEGY_REFUSE)
        idle()
        val second = viewModel.launch({ flow { emit(ResponseData("b")) } }, onSuccess, strategy = BaseViewModel.STRATEGY_REFUSE)
        // Under REFUSE the second call hands back the running request's job rather than starting
        // another.
        assertSame(first, second)
        // Completing the gate lets the first request finish before detachUi.
        gate.complete(Unit)
        idle()
        viewModel.detachUi()
    }
}
