/*
 * Shared Robolectric helpers: a rule that runs the stub content server, looper driving until a
 * condition holds, and ways to read and click what a screen shows in both Views and Compose. walk
 * gathers Views and Compose semantics nodes in one pass, and texts, clickables, clickText and
 * rowTexts build on it. Activity starts are read from the shadow application's queue and replayed
 * with start.
 */
package com.torvato.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.example.module_zqc_game.network.ZqcGameNetwork
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ContentServer
import java.time.Duration

/** Serves the stubs content server's data and points the app at it. */
class ContentServerRule : ExternalResource() {
    private lateinit var server: ContentServer

    override fun before() {
        server = ContentServer().start()
        // Set before every test, which also undoes any change a test made to baseUrl.
        ZqcGameNetwork.baseUrl = server.baseUrl
    }

    /** Lets the main looper run once first: Compose's frame flags stay set if the reset drops their messages. */
    override fun after() { idle(); server.stop() }
}

/** Runs the main looper, advancing the clock, until [condition] holds. */
fun waitUntil(condition: () -> Boolean) {
    // Up to 300 rounds of 50 ms looper time plus a real 10 ms sleep, so background work such as
    // network and Room calls can progress while the main-thread clock advances.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * One 500 ms step of the main looper's clock, for when there is nothing specific to wait for.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** The view itself and its descendants, depth first, and the Compose semantics nodes within. */
@OptIn(ExperimentalComposeUiApi::class)
private fun View.walk(views: MutableList<View> = mutableListOf(), nodes: MutableList<SemanticsNode> = mutableListOf()): Pair<List<View>, List<SemanticsNode>> {
    views += this
    if (this is RootForTest) {
        measureAndLayoutForTest() // Compose lays out in dispatchDraw, which Robolectric doesn't run
        fun add(node: SemanticsNode) { nodes += node; node.children.forEach(::add) }
        add(semanticsOwner.unmergedRootSemanticsNode)
    }
    // A view is added before its children, so the list is depth first in pre-order.
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).walk(views, nodes) }
    return views to nodes
}

/** A node's text, or else its content description. */
private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

fun View.composeNodes(): List<SemanticsNode> = walk().second

/** The texts a person sees under this view: TextViews and Compose texts, in order. */
fun View.texts(): List<String> {
    val (views, nodes) = walk()
    // All TextView texts come before all Compose texts, and only shown TextViews count.
    return views.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } + nodes.mapNotNull { it.text() }
}

fun View.clickables(): List<SemanticsNode> = composeNodes().filter { SemanticsActions.OnClick in it.config }

fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

/** Clicks the Compose text [text], or the nearest clickable node around it. */
fun View.clickText(text: String) {
    // first throws when no node carries the text; otherwise the loop climbs parents until one is
    // clickable.
    var node: SemanticsNode? = composeNodes().first { it.text() == text }
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.click()
}

/** What each row of the list shows, bound through its adapter. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.rowTexts(): List<List<String>> {
    // The cast lets bindViewHolder take the holder that the adapter created.
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { i ->
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        holder.itemView.walk().first.filterIsInstance<TextView>().map { it.text.toString() }
    }
}

/** Creates, starts and shows the activity that [intent] names. */
@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/**
 * Removes the intent it returns from the queue; returns null when nothing has been started since.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun Activity.content(): View = window.decorView

/** The root view of the dialog shown last, e.g. a Compose Dialog's window. */
fun latestDialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
