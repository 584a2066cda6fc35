/*
 * Extension helpers for screens: fade animations that switch a view's visibility, a crossfade
 * between a screen's root view and a progress layout, a lookup from a station brand string to a
 * logo drawable, and a connectivity check. Every animation uses the YoYo library with a 1500 ms
 * duration and an overshoot interpolator. Each animation changes visibility only from its
 * listener: VISIBLE when a fade-in starts, GONE when a fade-out ends. The crossfade pair starts
 * both animations back to back, so the two views fade at the same time.
 */
package quaterix.com.br.motorista.utils.extensions

import android.animation.Animator
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import quaterix.com.br.motorista.R
import quaterix.com.br.motorista.service.MotoristaApplication

/**
 * Fades the receiver out. It stays visible and keeps its layout space for the whole 1500 ms, and
 * only afterwards leaves the layout.
 */
fun View.hideViewAnimation() {
    val view = this
    YoYo.with(Techniques.FadeOut)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // GONE is set at the end, not the start, because hiding it earlier would cut the fade
            // off before it is seen.
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .playOn(view)
}

/**
 * Fades the receiver in. It is made VISIBLE as the animation starts, because a fade-in on a GONE
 * or INVISIBLE view would play unseen.
 */
fun View.showViewAnimation() {
    val view = this
    YoYo.with(Techniques.FadeIn)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }
        })
        .playOn(view)
}

/**
 * The receiver is the screen content. The progressLayout fades in while the receiver fades out and
 * is then removed from the layout.
 */
fun View.showFragmentProgress(progressLayout: View) {
    val rootView = this
    YoYo.with(Techniques.FadeIn)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                progressLayout.visibility = View.VISIBLE
            }
        })
        .playOn(progressLayout)
    // This call does not wait for the fade-in above to finish, so the two animations overlap.
    YoYo.with(Techniques.FadeOut)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                rootView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .playOn(rootView)
}

/**
 * Reverses showFragmentProgress: the receiver fades back in and becomes VISIBLE at once, while
 * progressLayout fades out and becomes GONE at its end.
 */
fun View.hideFragmentProgress(progressLayout: View) {
    val rootView = this
    YoYo.with(Techniques.FadeIn)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                rootView.visibility = View.VISIBLE
            }
        })
        .playOn(rootView)
    YoYo.with(Techniques.FadeOut)
        .duration(1500)
        .interpolate(OvershootInterpolator())
        .withListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                progressLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .playOn(progressLayout)
}

/**
 * Matches the flag exactly and is case-sensitive. A null flag or any other string, such as
 * "shell", sets nothing, and the ImageView keeps its current drawable.
 */
fun setupIcon(itemGasStationLogo: ImageView, flag: String?) {
    when (flag) {
        "IPIRANGA" -> {
            itemGasStationLogo.setImageResource(R.drawable.ic_logo_ipiranga)
        }
        "PETROBRAS" -> {
            itemGasStationLogo.setImageResource(R.drawable.ic_logo_br)
        }
        "SHELL" -> {
            itemGasStationLogo.setImageResource(R.drawable.logo_shell)
        }
        "TEXACO" -> {
            itemGasStationLogo.setImageResource(R.drawable.ic_logo_texaco)
        }
        "ESSO" -> {
            itemGasStationLogo.setImageResource(R.drawable.ic_logo_esso)
        }
        "ALE" -> {
            itemGasStationLogo.setImageResource(R.drawable.ic_logo_ale)
        }
        "OUTROS" -> {
            // "OUTROS" gets a generic fuel station icon instead of a brand logo.
            itemGasStationLogo.setImageResource(R.drawable.ic_fuel_station_blue)
        }
    }
}

/**
 * Returns true only when the active network reports cellular or Wi-Fi transport. No application
 * instance, no active network or no capabilities each give false, as does a network with some
 * other transport only.
 */
fun isNetworkConnected(): Boolean {
    MotoristaApplication.instance?.let {
        val cm =
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            else -> false
        }
    }
    // Reached only when MotoristaApplication.instance is null, because the let block returns on
    // every path.
    return false
}
