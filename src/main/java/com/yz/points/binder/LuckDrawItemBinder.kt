/*
 * Binds the lucky-draw wheel row of the points mall list and drives the wheel through two
 * animation phases. The binder wires the row's rule, record, spin and login clicks. A spin press
 * starts an endless one-turn-per-600 ms linear spin and asks the view model to start the draw.
 * complete() then replaces that spin with a decelerating run to the landing angle and shows the
 * result dialog when the run ends. The wheel view, the animator and isRunning are shared between
 * these steps, and isRunning blocks new spins from the press until the stop run ends.
 */
package com.yz.points.binder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.extend.getItemByViewHolder
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.points.bean.LuckDrawData
import com.yz.points.bean.WinningResult
import com.yz.points.databinding.PointsBinderMallLuckDrawBinding
import com.yz.points.dialog.RuleDialog
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

internal class LuckDrawItemBinder(
    private val activity: PointsMallActivity
) : QuickDataBindingItemBinder<LuckDrawData, PointsBinderMallLuckDrawBinding>() {

    /**
     * Both onCreateViewHolder and convert overwrite this, so only the most recently created or
     * bound wheel is animated.
     */
    private var luckWheelImageView: AppCompatImageView? = null
    /**
     * The endless spin animator; it is null when no endless spin is running.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Set on a spin press and cleared only when the stop run ends or complete finds no wheel, so
     * repeated presses in between do nothing.
     */
    private var isRunning = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<PointsBinderMallLuckDrawBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val onClickListener = View.OnClickListener {
            // The item is read at click time, so a recycled holder uses its current item; a
            // non-LuckDrawData item makes the click a no-op.
            val item: LuckDrawData = adapter.getItemByViewHolder(holder) as? LuckDrawData ?: return@OnClickListener
            val dialog = RuleDialog.newInstance(
                com.yz.points.R.layout.points_layout_rule_prize_draw, pointsConsumedPerRound = item.capitalPoints
            )
            dialog.show(activity.supportFragmentManager, "luck_draw_rule")
        }
        // Both rule buttons share one listener and open the same dialog.
        holder.dataBinding.ruleButton.setOnClickListener(onClickListener)
        holder.dataBinding.floatRuleButton.setOnClickListener(onClickListener)
        holder.dataBinding.winningRecordButton.setOnClickListener {
            activity.viewModel.loadWinningRecords()
        }
        luckWheelImageView = holder.dataBinding.luckWheelImageView
        holder.dataBinding.spinImageButton.setOnClickListener {
            // Only clicks that arrive while the button is in pressed state can start a spin.
            if (it.isPressed) {
                if (!isRunning) {
                    start()
                }
            }
        }
        holder.dataBinding.loginTextView.setText(R.string.points_text_login_to_spin_the_wheel)
        // The link mode and matched text are ignored, so any matched link starts the login, with a
        // callback that refreshes the view model.
        holder.dataBinding.loginTextView.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
            activity.login(activity) {
                activity.viewModel.refresh()
            }
        }
        return holder
    }

    // Keeps the wheel spinning until complete() is called
    private fun start() {
        // With no bound wheel, nothing spins, isRunning stays false and no draw is requested.
        val luckWheelImageView = luckWheelImageView ?: return
        isRunning = true
        // Rotation is taken modulo one turn so the spin starts from an equivalent angle below 360
        // and the turn count does not keep growing; Kotlin's % keeps the sign, so a negative
        // rotation stays negative. Each repeat is one full turn from that angle.
        val fromDegrees = luckWheelImageView.rotation % ONE_CIRCLE_DEGREES
        // Example: a rotation of 750 gives fromDegrees 30, so the wheel animates 30 to 390 every
        // 600 ms until cancelled.
        rotationAnimator = ObjectAnimator
            .ofFloat(luckWheelImageView, "rotation", fromDegrees, fromDegrees + ONE_CIRCLE_DEGREES)
            .setDuration(ONE_CIRCLE_DURATION.toLong())
            .apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }.also {
                it.start()
            }
        // The draw is requested after the spin has started, so the wheel is already turning while
        // the result is pending.
        activity.viewModel.startLuckDraw()
    }

    /**
     * Cancels the endless spin and runs one decelerating animation to finalAngle plus two turns,
     * showing the dialog with result, which may be null, when it ends.
     */
    fun complete(finalAngle: Float, result: WinningResult? = null) {
        val animator = rotationAnimator
        animator?.cancel()
        rotationAnimator = null
        val luckWheelImageView = luckWheelImageView
        // Without a wheel, the spin state is reset, but no stop animation runs and no result
        // dialog is shown.
        if (luckWheelImageView == null) {
            isRunning = false
            return
        }
        luckWheelImageView.clearAnimation()
        val fromDegrees = luckWheelImageView.rotation % ONE_CIRCLE_DEGREES
        // Two extra full turns before stopping at the final angle
        val toDegrees = finalAngle + 2 * ONE_CIRCLE_DEGREES
        val objectAnimator = ObjectAnimator
            .ofFloat(luckWheelImageView, "rotation", fromDegrees, toDegrees)
        objectAnimator
            .apply {
                interpolator = DecelerateInterpolator()
                // The duration is 1000 ms per turn travelled. Example: rotation 390 gives from 30;
                // finalAngle 90 gives to 810, so 780 degrees take 1000*780/360 = 2166 ms after
                // truncation.
                duration = (STOP_CIRCLE_DURATION * (toDegrees - fromDegrees) / ONE_CIRCLE_DEGREES).toLong()
                repeatCount = 0
                repeatMode = ValueAnimator.RESTART
            }.also {
                it.start()
            }.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // isRunning is cleared before the dialog opens, so a new spin is possible once the
                // result shows.
                override fun onAnimationEnd(animator: Animator) {
                    isRunning = false
                    activity.showWinningResultDialog(result)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
    }

    override fun convert(
        holder: BinderDataBindingHolder<PointsBinderMallLuckDrawBinding>,
        data: LuckDrawData
    ) {
        luckWheelImageView = holder.dataBinding.luckWheelImageView
        holder.dataBinding.data = data
        // Login state is checked on every bind, so a refresh after login swaps the visible group.
        if (activity.isLogin()) {
            holder.dataBinding.loginGroup.visibility = View.VISIBLE
            holder.dataBinding.notLoginGroup.visibility = View.GONE
        } else {
            holder.dataBinding.loginGroup.visibility = View.GONE
            holder.dataBinding.notLoginGroup.visibility = View.VISIBLE
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PointsBinderMallLuckDrawBinding {
        return PointsBinderMallLuckDrawBinding.inflate(layoutInflater, parent, false)
    }

}

/**
 * Degrees in one turn, used for the modulo and the turn counts.
 */
private const val ONE_CIRCLE_DEGREES = 360f
/**
 * Milliseconds per turn of the endless spin.
 */
private const val ONE_CIRCLE_DURATION = 600
/**
 * Milliseconds per turn of the stop run, scaled by the degrees it covers.
 */
private const val STOP_CIRCLE_DURATION = 1000
