/*
 * Drives a Robolectric app as a phone and a user would: launch, signIn, start and back hand
 * intents to a private lifecycle model, and follow loops until the app is quiet. The stack list is
 * the shared state: begin adds or reuses controllers, reap removes finished ones and routes
 * results back through starters, and top is always its last entry. settle judges quiet by polling
 * the coroutine scheduler, Room's disk pool, pending delays, OkHttp threads and the main looper.
 * View helpers read windows newest first; each action idles a second, then follows. Call launch or
 * start before reading top.
 */
package ixvatro

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import com.ixvatro.R
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * The app under Robolectric as a phone runs it: IxvatroApp (with its Dagger component) and every activity come from the
 * manifest; activities the app starts are built as the system would (back stack, CLEAR_TASK, REORDER_TO_FRONT...).
 * Subclass it and add the backend: `@get:Rule val backend = ServerRule()`. Sign-in goes through the login screen and the
 * server's billing status (set it first: `backend.server.setBillingStatus(user, "ON_SCHEDULE")`).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /** The task's activities, oldest first; the last one is on screen (resumed), the others are stopped. */
    val stack = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started for other apps (browser, e-mail...), in order. */
    val external = mutableListOf<Intent>()
    /** The app's services that were started (a started intent runs onStartCommand on the running instance). */
    val services = mutableMapOf<String, ServiceController<out Service>>()
    val top: Activity get() = stack.last().get()
    /** Who started each activity, with which intent: when it finishes, its result goes back there (startActivityForResult). */
    private val starters = HashMap<Activity, Pair<Activity, Intent>>()

    /** A phone has an ANDROID_ID (the app sends it with its user data); Robolectric's settings have none. */
    @Before fun device() {
        // Besides the ANDROID_ID, the zone is set to UTC+((7 − UTC hour + 36) mod 24 − 12), always
        // between −12 and +11: at 10:xx UTC that is 33 mod 24 − 12 = −3, so local 07:xx; at 23:xx
        // UTC it is +8, so 07:xx the next day. The +36 keeps the dividend positive for every hour.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // The device's zone puts it at 7 in the morning, whenever the tests run: the seed's times are minutes ago, and
        // which day they fall on (today, yesterday, …) must not depend on the hour of the run.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((7 - LocalTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12)))
    }

    /** Starts the launcher activity as the home screen does, then [follow]s the app. */
    fun launch(): Activity { begin(app.packageManager.getLaunchIntentForPackage(app.packageName)!!); return follow(3000) }

    /** Signs in through the login screen (launching the app first when it is not on screen); returns the screen reached. */
    fun signIn(user: String, password: String): Activity {
        if (stack.isEmpty() || top.javaClass.simpleName != "LoginActivity") launch()
        type(R.id.loginUsernameEdit, user); type(R.id.loginPasswordEdit, password)
        return click(R.id.loginButton)
    }

    /**
     * Lets the app run: waits for its background work, idles the main looper, builds each activity it starts; when none
     * is started, lets the phone's clock run on (delayed posts) up to [waitMs]. Returns the activity on screen.
     */
    fun follow(waitMs: Long = 0): Activity {
        // waited counts looper time in 250 ms idle steps since anything last happened; a start, a
        // service run or an ended activity resets it, so with waitMs 3000 twelve quiet steps pass
        // before top is returned.
        var waited = 0L
        val started = ArrayDeque<Intent>()
        while (true) {
            settle()
            // Robolectric hands the started intents out newest first; several started at once (startActivities, a
            // notification's back stack) start oldest first, as on a phone.
            if (started.isEmpty()) started += generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            val i = started.removeFirstOrNull()
            // Services are looked at only when no activity intent is pending; a started service of
            // another package is taken from the queue and dropped.
            val service = if (i == null) shadowOf(app).nextStartedService?.takeIf { it.component?.packageName == app.packageName } else null
            when {
                service != null -> service.component!!.className.let { name ->
                    val c = services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), service).create() }
                    c.withIntent(service).startCommand(0, 1)
                    if (shadowOf(c.get()).isStoppedBySelf) services.remove(name)!!.destroy()
                    waited = 0
                }
                i != null && i.component?.packageName == app.packageName -> { begin(i); waited = 0 }
                i != null -> external += i
                // reap is tried only when nothing was started; an ended activity counts as
                // progress and resets the wait.
                reap() -> waited = 0
                waited >= waitMs -> return top
                else -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); waited += 250 }
            }
        }
    }

    /**
     * Waits until the app's background work is done (coroutines on Dispatchers.IO/Default, Room's executor, OkHttp calls;
     * an open websocket is not work), no coroutine delay off the main thread ends within a second, and the main looper
     * has nothing due; quiet must last 30 ms (a woken thread may still be waiting for a CPU).
     */
    fun settle(timeoutMs: Long = 20_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quietSince = 0L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = System.currentTimeMillis()
            // busy() names the first worker that is not idle; the main looper counts only when
            // that finds nothing.
            val busy = busy() ?: "main looper".takeUnless { shadowOf(Looper.getMainLooper()).isIdle }
            check(now < end) { "still busy: $busy" }
            // quietSince 0 means not quiet; the first quiet pass records the time, any busy pass
            // clears it, and the method returns once 100 ms pass quiet, polling every 3 ms.
            if (busy != null) quietSince = 0 else if (quietSince == 0L) quietSince = now else if (now - quietSince >= 100) return
            Thread.sleep(3)
        }
    }

    /**
     * Dispatchers.IO shares this scheduler with Default, so its description covers both.
     */
    private val scheduler = (Dispatchers.Default as ExecutorCoroutineDispatcher).executor
    /**
     * Reaches the disk-IO pool behind Room's default executor by reflection; when a field is
     * missing this is null and busy() skips the Room check.
     */
    private val roomPool = ArchTaskExecutor.getInstance().let { a -> field(a, "mDelegate")?.let { field(it, "mDiskIO") } as ThreadPoolExecutor? }
    private fun field(o: Any, name: String) = runCatching { o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o) }.getOrNull()
    /** Nanoseconds to the next coroutine `delay` end off the main thread (kotlinx's DefaultExecutor). */
    private val nextDelay: () -> Long = Class.forName("kotlinx.coroutines.EventLoopImplBase").getDeclaredMethod("getNextTime")
        .apply { isAccessible = true }.let { m -> val loop = Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null); { m.invoke(loop) as Long } }

    /**
     * Returns the first reason found, in order: a non-zero count after CPU, blocking, size, tasks
     * or acquired in the scheduler's description, or a queue list starting with a digit; an active
     * or queued Room task; a coroutine delay ending within a second (1e9 ns); an OkHttp call or
     * dispatcher thread whose stack is in neither getTask (a pooled thread waiting) nor loopReader
     * (a websocket waiting for frames). null means idle.
     */
    private fun busy(): String? = scheduler.toString().takeIf { Regex("(CPU|blocking|size|tasks|acquired) = [1-9]|queues = \\[\\d").containsMatchIn(it) }
        ?: roomPool?.takeIf { it.activeCount > 0 || it.queue.isNotEmpty() }?.let { "Room" }
        ?: "delay".takeIf { nextDelay() < 1_000_000_000L }
        ?: Thread.getAllStackTraces().entries.firstOrNull { (t, s) -> (t.name.startsWith("OkHttp http") || t.name.startsWith("OkHttp Dispatcher")) &&
            s.none { it.methodName == "getTask" || it.methodName == "loopReader" } }?.key?.name

    /** Ends the finished activities; the one they uncover comes back on screen. */
    private fun reap(): Boolean {
        // Each finishing activity is removed and driven to destroyed; if it was started for a
        // result and its starter is still in the stack, the starter receives its result code and
        // data.
        val done = stack.filter { it.get().isFinishing }.onEach { c -> stack.remove(c); end(c)
            starters.remove(c.get())?.let { (from, i) -> if (stack.any { it.get() === from })
                shadowOf(from).receiveResult(i, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) } }
        // The uncovered top is brought back through the states it lacks: stopped (CREATED) is
        // restarted to STARTED, then resumed.
        stack.lastOrNull()?.let { c -> if (state(c) == CREATED) c.restart(); if (state(c) == STARTED) c.resume() }
        return done.isNotEmpty()
    }

    /** Lets the app run, in real time too (delays on worker threads, websocket messages), until [cond] holds. */
    fun until(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        // Polls every 20 ms of real time, letting follow run between checks; on timeout the
        // failure lists the visible texts.
        while (!cond()) { check(System.currentTimeMillis() < end) { "condition not met; texts: ${texts()}" }; Thread.sleep(20); follow() }
    }

    /** Starts [intent] as the system does (the previous activity pauses, then stops or goes), then [follow]s. */
    fun start(intent: Intent): Activity { begin(intent); return follow() }

    /**
     * Keeps the system's order: the old top pauses before anything changes, the target is resumed,
     * and only then does the old one stop.
     */
    private fun begin(intent: Intent) {
        val old = stack.lastOrNull()?.also { if (state(it) == RESUMED) it.pause() }
        val f = intent.flags
        // CLEAR_TASK ends every activity, the paused old top included, before the lookup, so the
        // target is always built new.
        if (f and FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { stack.remove(it); end(it) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Reuse needs REORDER_TO_FRONT or CLEAR_TOP with any instance of the class in the stack
        // (the newest is taken), or SINGLE_TOP with the old top itself; SINGLE_TOP alone with the
        // class two below the top builds a new instance.
        val reuse = stack.lastOrNull { it.get().javaClass == cls }
            ?.takeIf { f and (FLAG_ACTIVITY_REORDER_TO_FRONT or FLAG_ACTIVITY_CLEAR_TOP) != 0 || f and FLAG_ACTIVITY_SINGLE_TOP != 0 && it === old }
        if (reuse != null) {
            // CLEAR_TOP ends everything above the reused one, which may include the old top.
            if (f and FLAG_ACTIVITY_CLEAR_TOP != 0) stack.drop(stack.indexOf(reuse) + 1).forEach { stack.remove(it); end(it) }
            stack.remove(reuse); stack += reuse
            reuse.newIntent(intent)
            if (state(reuse) == CREATED) reuse.restart()
            reuse.resume()
        } else stack += Robolectric.buildActivity(cls, intent).setup().also { c -> if (old != null && requestCode(intent) >= 0) starters[c.get()] = old.get() to intent }
        // The old top stops only if it is still in the stack, is not what ended on top and is
        // paused.
        if (old != null && old in stack && old !== stack.last() && state(old) == STARTED) old.stop()
    }

    /** The request code the app started [i] with: -1 for startActivity (no result goes back) or an intent the app never started (a test's [start]). */
    private fun requestCode(i: Intent) = ReflectionHelpers.getField<Map<Intent.FilterComparison, Any>>(shadowOf((RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation),
        "intentRequestCodeMap")[Intent.FilterComparison(i)]?.let { ReflectionHelpers.getField<Int>(it, "requestCode") } ?: -1

    private fun state(c: ActivityController<*>) = (c.get() as? ComponentActivity)?.lifecycle?.currentState ?: plainState(c)
    /** A plain Activity (e.g. a stand-in's screen) has no Lifecycle: the controller's own record of its state. */
    private fun plainState(c: ActivityController<*>) = when (ReflectionHelpers.getField<Any>(c, "currentState").toString()) { "RESUMED" -> RESUMED; "STARTED", "RESTARTED", "PAUSED" -> STARTED; "DESTROYED" -> DESTROYED; else -> CREATED }
    /**
     * Steps down one state at a time, so each callback still owed runs in order, and a destroyed
     * activity is left as is.
     */
    private fun end(c: ActivityController<*>) {
        if (state(c) == RESUMED) c.pause()
        if (state(c) == STARTED) c.stop()
        if (state(c) != DESTROYED) c.destroy()
    }

    /** The user closes the app (swipes it away): every activity ends; stored data and the session stay. */
    fun close() { stack.toList().forEach { stack.remove(it); end(it) }; settle() }

    /** Back, as the phone's back key. */
    @Suppress("DEPRECATION")
    fun back(): Activity { (top as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed(); return follow() }

    /** The windows on screen: the top activity's, then the dialogs (alerts, bottom sheets) and the popup (menu) shown over it. */
    fun windows(): List<View> = listOf(top.window.decorView) + dialogs().map { it.window!!.decorView } +
        listOfNotNull(shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView)
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Searches the popup, then dialogs newest first, then the activity, so a dialog's view hides
     * one with the same id beneath it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) } as T?
        ?: error("no view ${app.resources.getResourceEntryName(id)} on screen; texts: ${texts()}")

    /** Every visible text on screen (an empty field shows its hint), in window and layout order. */
    fun texts(): List<String> = windows().flatMap { w -> all(w).filter { it.isShown && it is TextView }
        .map { (it as TextView).text?.takeIf { t -> t.isNotEmpty() } ?: if (it is EditText) it.hint ?: "" else "" }
        .map { it.toString().trim() }.filter { it.isNotEmpty() } }

    /** [v] and every view inside it, depth first. */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    fun text(id: Int) = view<TextView>(id).text.toString()
    fun s(id: Int) = app.getString(id)

    /**
     * setText sends no key events; settle then lets watchers and background work react before the
     * next step.
     */
    fun type(id: Int, text: String) { view<EditText>(id).setText(text); settle() }

    /** Clicks a view (or the one with this id, or the shown view with this text: its nearest clickable parent), a second after the last step, then [follow]s. */
    fun click(v: View): Activity { aSecond(); v.performClick(); return follow() }
    fun click(id: Int): Activity = click(view<View>(id))
    /**
     * Matches case-insensitively among shown TextViews, newest window first; a match with nothing
     * clickable above it is skipped for the next one.
     */
    fun click(text: String): Activity {
        aSecond()
        windows().reversed().flatMap { all(it) }.filter { it.isShown && it is TextView && it.text.toString().equals(text, true) }
            .firstNotNullOfOrNull { v -> tap(generateSequence(v) { it.parent as? View }.toList()) }
            ?: error("no \"$text\" to click on screen; texts: ${texts()}")
        return follow()
    }

    /** Clicks the nearest clickable view of [chain] (a view and its parents), or the list row it sits in (menus, spinners). */
    private fun tap(chain: List<View>): Boolean? {
        // list > 0 means an AdapterView sits above the view; when it comes before any clickable
        // view, the element just below it is the row and gets the item click, and || true counts
        // the tap as done even if no listener handled it.
        val list = chain.indexOfFirst { it is AdapterView<*> }; val clickable = chain.indexOfFirst { it.isClickable }
        if (list > 0 && (clickable < 0 || clickable >= list)) (chain[list] as AdapterView<*>).run {
            val pos = getPositionForView(chain[list - 1]); return performItemClick(chain[list - 1], pos, getItemIdAtPosition(pos)) || true }
        // null when nothing in the chain is clickable, so the caller tries the next match.
        return chain.getOrNull(clickable)?.performClick()
    }

    /** Taps the Up (navigation) button of the toolbar [id]; fails when the toolbar shows none. */
    fun up(id: Int): Activity = view<ViewGroup>(id).let { t -> aSecond()
        (0 until t.childCount).map(t::getChildAt).first { it is ImageButton && it.isShown }.performClick(); follow() }

    /** The soft keyboard's action key on field [id]: the field's IME action, or a new line where it takes none (multi-line). */
    fun enter(id: Int): Activity { val info = EditorInfo(); val c = view<EditText>(id).onCreateInputConnection(info)!!
        // A field flagged with no enter action gets a newline; otherwise its masked action (done,
        // search, next...) is performed; the !! fails for a view that offers no input connection.
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) c.commitText("\n", 1) else c.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        return follow() }

    /**
     * Advances the main looper clock by a second, so each user step lands at least that long after
     * the previous one.
     */
    private fun aSecond() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Draws the screen (top window, then dialogs centred over it) into a PNG; needs @GraphicsMode(NATIVE). */
    fun shot(file: File) {
        val d = top.window.decorView
        val bmp = Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Each window is centred on the decor: a 600-pixel-wide dialog over a 1080-pixel screen
        // shifts right by (1080 − 600) / 2 = 240; the decor itself shifts by 0.
        windows().forEach { w -> canvas.save(); canvas.translate((d.width - w.width) / 2f, (d.height - w.height) / 2f); w.draw(canvas); canvas.restore() }
        file.parentFile?.mkdirs(); file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
