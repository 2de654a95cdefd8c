// Stand-in for the shrunk Compose runtime that the compiled screens call (the renderer): it runs
// the screens for real and keeps what they emit as a small tree of nodes that a run can read and
// click. Groups, remembered slots and restart scopes work as the screens expect; a state read
// inside a restart group composes that group again through its scope's `d`.
package e0

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot

/** The composer type that the compiled code takes. */
interface j_2

/** A restart scope: `d` composes its group again. */
class t1_2 {
    @JvmField var d: Function2<j_2, Int, Unit>? = null
}

/** The updater handed to a materializer. */
class g2_2(@JvmField val composer: c0_2)

/** One emitted node: its kind, its properties (text, onClick, ...) and its children. */
class Node(val kind: String) {
    val props = HashMap<String, Any?>()
    var children: List<Node> = emptyList()
    val text: String? get() = props["text"] as String?
    fun all(): List<Node> = listOf(this) + children.flatMap { it.all() }
    fun click() = (props["onClick"] as () -> Any?).invoke()
}

class Group(val key: Int, val parent: Group?) {
    val children = ArrayList<Group>()
    val slots = ArrayList<Any?>()
    var scope: t1_2? = null
    var node: Node? = null
    var invalid = false
}

/** The applier: holds the tree of groups, and the nodes they emitted. */
class c_2 {
    val root = Group(0, null)
    fun nodes(g: Group = root): List<Node> =
        g.children.flatMap { c -> c.node?.let { listOf(it.apply { children = nodes(c) }) } ?: nodes(c) }
}

class c0_2(val context: Context, private val content: () -> Unit) : j_2 {
    @JvmField val a = c_2()
    @JvmField var L = false
    @JvmField var x = false

    private class Frame(val g: Group, val inserting: Boolean, var child: Int = 0, var slot: Int = 0)
    private val stack = ArrayList<Frame>()
    private val reads = HashMap<Any, MutableSet<Group?>>()
    private var rootInvalid = false
    private val handler = Handler(Looper.getMainLooper())

    init {
        Snapshot.registerGlobalWriteObserver { handler.post { Snapshot.sendApplyNotifications() } }
        Snapshot.registerApplyObserver { changed, _ ->
            val hit = changed.flatMap { reads.remove(it) ?: emptySet() }
            hit.forEach { if (it == null) rootInvalid = true else it.invalid = true }
            // Recomposition runs on a main-looper post, not on a frame of the frame clock as in
            // the real Compose runtime.
            if (hit.isNotEmpty()) handler.post { recompose() }
        }
        compose(a.root) { current = this; content() }
    }

    private fun compose(g: Group, block: () -> Unit) {
        stack.clear()
        generateSequence(g) { it.parent }.toList().asReversed()
            .zipWithNext { p, c -> stack.add(Frame(p, false, p.children.indexOf(c), Int.MAX_VALUE)) }
        if (g === a.root) stack.add(Frame(g, false))
        val restartGroup = { stack.lastOrNull { it.g.scope != null }?.g }
        Snapshot.observe({ s -> reads.getOrPut(s) { HashSet() }.add(restartGroup()) }) { block() }
        if (g === a.root) exit()
        stack.clear()
    }

    private fun recompose() {
        if (rootInvalid) {
            rootInvalid = false
            compose(a.root) { current = this; content() }
        }
        fun invalidIn(g: Group): List<Group> = g.children.flatMap { if (it.invalid) listOf(it) else invalidIn(it) }
        for (g in invalidIn(a.root)) compose(g) { g.scope?.d?.invoke(this, 1) }
    }

    private fun enter(key: Int): Group {
        val f = stack.last()
        val old = f.g.children.getOrNull(f.child)
        val g = if (old?.key == key) old else Group(key, f.g).also {
            if (old == null) f.g.children.add(it) else f.g.children[f.child] = it
        }
        f.child++
        stack.add(Frame(g, f.inserting || g !== old))
        L = stack.last().inserting
        return g
    }

    private fun exit(): Group {
        val f = stack.removeAt(stack.lastIndex)
        while (f.g.children.size > f.child) f.g.children.removeAt(f.g.children.lastIndex)
        while (f.g.slots.size > f.slot) f.g.slots.removeAt(f.g.slots.lastIndex)
        L = stack.lastOrNull()?.inserting ?: false
        return f.g
    }

    /** The node that the innermost open node group holds. */
    fun node(): Node = stack.last { it.g.node != null }.g.node!!

    fun Y(key: Int) { enter(key).apply { if (scope == null) scope = t1_2() } }
    fun t(): t1_2? = exit().apply { invalid = false }.scope
    fun X(key: Int) { enter(key) }
    fun r(isNode: Boolean) { exit() }
    fun Z() { enter(-1) }
    fun l(factory: d.g) { stack.last().g.node = Node(factory.kind) }
    fun l0() {}
    fun q() {}
    fun y(): Boolean = !L && !stack.last().g.invalid
    fun T() { stack.last().apply { child = g.children.size; slot = g.slots.size } }

    fun B(): Any? {
        val f = stack.last()
        return f.g.slots.getOrElse(f.slot++) { w8.b_2.r_3 }
    }

    fun j0(value: Any?) {
        val f = stack.last()
        if (f.slot - 1 < f.g.slots.size) f.g.slots[f.slot - 1] = value else f.g.slots.add(value)
    }

    fun e(value: Any?): Boolean = (B() != value).also { if (it) j0(value) }
    fun d(value: Long) = e(value)
    fun f(value: Boolean) = e(value)
    fun k(local: (Context) -> Any?): Any? = local(context)

    /** Emits one node of [kind] with [props], and what [content] emits inside it. */
    fun emit(kind: String, vararg props: Pair<String, Any?>, content: () -> Unit = {}) {
        Z()
        if (L) l(d.g(kind)) else l0()
        props.forEach { node().props[it.first] = it.second }
        content()
        r(true)
    }

    companion object {
        /** The composer that is composing now (what `currentComposer` gives in Compose). */
        @JvmStatic lateinit var current: c0_2
    }
}
