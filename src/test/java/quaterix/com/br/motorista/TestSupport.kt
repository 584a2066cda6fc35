package quaterix.com.br.motorista

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import quaterix.com.br.motorista.service.RetrofitResponse
import quaterix.com.br.motorista.stubs.server.StubServer
import quaterix.com.br.motorista.ui.home.activities.HomeActivity

/** The stand-in server, started once for the whole test run on the address the settings name. */
object StandIn {
    /**
     * Lazy, so the first test that reads it starts the server and every later test shares it.
     * Changes a test makes to its data, such as favourites, carry over, so tests that change it
     * put it back.
     */
    val server: StubServer by lazy { StubServer().start() }
}

/** Runs the main looper until the condition holds, as responses arrive on Retrofit's threads. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Responses are posted to the main looper, so each pass must run it or the condition could
        // never change.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked once before the deadline test, so even a zero timeout evaluates
        // it. Past the deadline this throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Yields so the network threads can deliver the answer.
        Thread.sleep(10)
    }
}

/** Runs one repository call until it answers: its result and its error message, one of them set. */
private fun <T> answer(call: (RetrofitResponse<T>) -> Unit): Pair<T?, String?> {
    var result: T? = null
    var failure: String? = null
    call(object : RetrofitResponse<T> {
        override fun onResponseSuccess(response: T) { result = response }
        override fun onResponseError(error: String) { failure = error }
    })
    // Either callback ends the wait. A call that never answers fails here after the default 5000
    // ms.
    waitFor { result != null || failure != null }
    return result to failure
}

/** Runs one repository call and returns its result, failing on an error answer. */
fun <T> fetch(call: (RetrofitResponse<T>) -> Unit): T {
    val (result, failure) = answer(call)
    // On an error answer, the server's message becomes the assertion text.
    return result ?: throw AssertionError(failure)
}

/** Runs one repository call the server refuses and returns its error message. */
fun <T> fetchError(call: (RetrofitResponse<T>) -> Unit): String = answer(call).second!!

/** Waits for the activity to start another screen and returns that screen's class name. */
fun nextScreen(from: Activity): String {
    waitFor { shadowOf(from).peekNextStartedActivity() != null }
    // nextStartedActivity consumes the intent, so a later next() on the same activity no longer
    // sees it.
    return shadowOf(from).nextStartedActivity.component!!.className
}

/** Taps and waits for the server's answer: a new screen or a toast. */
fun tap(activity: Activity, id: Int) {
    // Counted before the tap so that a toast from earlier does not end the wait.
    val toasts = ShadowToast.shownToastCount()
    activity.findViewById<View>(id).performClick()
    waitFor { shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts }
}

/** Opens the screen the activity started, as the system would. */
fun <T : Activity> next(from: Activity, screen: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent?.component?.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Starts home, taps its menu item titled [titleRes] and opens the [screen] it starts. */
fun <T : Activity> openFromHomeMenu(titleRes: Int, screen: Class<T>): T {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    val menu = home.findViewById<RecyclerView>(R.id.home_menu_recycler)
    waitFor { (menu.adapter?.itemCount ?: 0) > 0 }
    // An exact 1080 x 5000 pass makes the RecyclerView create a child for every menu item. Without
    // a layout, childCount stays 0.
    menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    menu.layout(0, 0, 1080, 5000)
    val title = home.getString(titleRes)
    (0 until menu.childCount).map { menu.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.item_menu_home_title).text.toString() == title }.performClick()
    // Throws if no laid-out row carries the title.
    return next(home, screen)
}
