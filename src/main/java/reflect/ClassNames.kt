/*
 * Caches each KClass's Java class name in a concurrent map shared by all callers.
 */
package reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getJavaClassName(): String {
    return cache[this] ?: java.name.also { cache[this] = it }
}
