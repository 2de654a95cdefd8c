// The shrunk names of the real Compose runtime's State and SnapshotStateList.
package actions

typealias s_2 = androidx.compose.runtime.State<*>
typealias u_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
