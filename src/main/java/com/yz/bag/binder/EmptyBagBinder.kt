/*
 * Renders the empty-bag row of the BagFragment list. The row has a sign-in button that only
 * signed-out users see, and a shopping button that opens a fixed CLOTHING list page through
 * DynamicLink. Both convert overloads go through the payload-aware one. A full bind wires both
 * buttons, while a payload refresh only re-checks the sign-in state.
 */
package com.yz.bag.binder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.common.link.DynamicLink
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

class EmptyBagBinder(val fragment: BagFragment) :
    QuickItemBinder<BagItemViewType.Empty>() {
    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Empty) {
        // Passing an empty payload list sends a full bind down the branch that also wires the
        // shopping button.
        convert(holder, data, emptyList())
    }

    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Empty, payloads: List<Any>) {
        val signView = holder.getView<AppCompatButton>(R.id.sign_in_button)
        // The shopping listener is set only on a full bind, so a payload refresh keeps the
        // listener already on the reused view.
        if (payloads.isEmpty()) {
            updateSignView(signView)
            holder.getView<AppCompatButton>(R.id.shopping_button).setOnClickListener {
                fragment.logActionEvent("Start Shopping")
                var dynamicUrl = DynamicURL(
                    "CLOTHING",
                    null,
                    "list",
                    mapOf(
                        "label" to "CLOTHING",
                        "page_type" to 2,
                        "id" to 1055
                    )
                )
                DynamicLink.open(dynamicUrl)
            }
        } else {
            updateSignView(signView)
        }
    }

    private fun updateSignView(signView: AppCompatButton) {
        // Login is checked on every bind, so rebinding the row after a sign-in hides the button.
        if (context.isLogin()) {
            signView.visibility = View.GONE
        } else {
            signView.visibility = View.VISIBLE
            signView.setOnClickListener {
                fragment.logActionEvent("Sign in")
                // The callback reloads the bag with a dialog-style loader and syncs favorites.
                context.login(fragment){
                    fragment.viewModel.loadBagData(BaseViewModel.LoadingStyle.STYLE_DIALOG)
                    fragment.viewModel.syncFavoritesData()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_layout_empty_cart
    }
}
