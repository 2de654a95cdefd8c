// Stand-in for the shrunk Koin instance: its root scope `d` resolves from the started Koin.
package l8

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class a_2(koin: Koin) {
    @JvmField val d = Root(koin.scopeRegistry.rootScope)

    class Root(private val scope: Scope) {
        fun a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
            scope.get(clazz, qualifier, parameters)
    }
}
