package quaterix.com.br.motorista

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import quaterix.com.br.motorista.stubs.server.StubServer

/** The stand-in server, started once for the whole test run on the address the settings name. */
object StandIn {
    val server: StubServer by lazy { StubServer().start() }
}

/** Runs the main looper until the condition holds, as responses arrive on Retrofit's threads. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}
