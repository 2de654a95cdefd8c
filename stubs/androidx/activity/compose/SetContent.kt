// Stand-in for androidx.activity's setContent, the renderer's host entry: composes the content in
// the activity with the stand-in composer, shows it as the activity's view (the composer is the
// view's tag), and composes again when a snapshot state that the content read changes.
package androidx.activity.compose

import android.app.Activity
import android.view.View

fun Activity.setContent(content: () -> Unit) {
    setContentView(View(this).apply { tag = e0.c0_2(this@setContent, content) })
}
