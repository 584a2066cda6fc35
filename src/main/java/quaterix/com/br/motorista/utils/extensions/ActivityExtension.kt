/*
 * Shared helpers for Activities and app-wide UI: toasts, a progress dialog, hiding the keyboard,
 * portrait layout setup, Google Maps navigation, Roboto typefaces loaded from assets, and safeLet
 * overloads that run a block only when every argument is non-null. Most helpers act on the
 * Activity or Context passed in. The progress helpers share the object returned by
 * GenericProgressDialog.getInstance(), so hideProgress dismisses what showProgress or showProgres
 * displayed.
 */
package quaterix.com.br.motorista.utils.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import quaterix.com.br.motorista.service.MotoristaApplication
import quaterix.com.br.motorista.utils.GenericProgressDialog

/**
 * Returns the MotoristaApplication instance cast to Application, for code that has no Context of
 * its own.
 */
fun getContext(): Application = MotoristaApplication.getInstance() as Application

/**
 * Extension form; the toast uses the receiver Context and always shows for the long duration.
 */
fun Context.makeToast(message: String) = Toast.makeText(
    this,
    message,
    Toast.LENGTH_LONG
).show()

/**
 * Same long toast as the extension, with the Context passed as an argument.
 */
inline fun makeToast(message: String, context: Context) = Toast.makeText(
    context,
    message,
    Toast.LENGTH_LONG
).show()

inline fun AppCompatActivity.showProgress() = GenericProgressDialog.getInstance().show(this.supportFragmentManager)

inline fun showProgres(fragmentManager: FragmentManager) = GenericProgressDialog.getInstance().show(fragmentManager)

inline fun hideProgress() = GenericProgressDialog.getInstance().dismiss()

/**
 * Does nothing when no view has focus, because hiding needs the focused view's window token.
 */
fun Activity.forceHideKeyboard() {
    val view = this.currentFocus

    if (view != null) {
        val inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.initActivity(idLayout: Int) {
    initActivityPortrait(idLayout)
}

/**
 * The layout is set first, then the screen is locked to portrait.
 */
fun Activity.initActivityPortrait(idLayout: Int) {
    this.setContentView(idLayout)
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * Builds a URI such as google.navigation:q=-23.5,-46.6 and limits the intent to the Google Maps
 * package. If that app is not installed, startActivity throws ActivityNotFoundException.
 */
inline fun redirectToMapsNavigation(
    act: Activity,
    lat: Double,
    lng: Double
) {
    val uri = Uri.parse("google.navigation:q=${lat},${lng}")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.setPackage("com.google.android.apps.maps")
    act.startActivity(intent)
}

/**
 * The font is read from the assets of the context argument, not the receiver, and each call
 * creates a new Typeface.
 */
fun Activity.setRobotRegular(context: Context) = Typeface.createFromAsset(
    context.assets,
    "roboto_regular.ttf"
)

fun Activity.setRobotLight(context: Context) = Typeface.createFromAsset(
    context.assets,
    "roboto_light.ttf"
)

fun Activity.setRobotMedium(context: Context) = Typeface.createFromAsset(
    context.assets,
    "roboto_medium.ttf"
)

fun Activity.setRobotBlack(context: Context) = Typeface.createFromAsset(
    context.assets,
    "roboto_black.ttf"
)

fun Activity.setRobotThin(context: Context) = Typeface.createFromAsset(
    context.assets,
    "roboto_thin.ttf"
)

/**
 * Calls block only when every argument is non-null, passing them as non-null types. Otherwise it
 * returns null, and block itself may also return null.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?) =
    if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?) =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4)->R?) =
    if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5)->R?) =
    if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
