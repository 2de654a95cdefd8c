// Stand-in for the shrunk Compose composable lambda: (scope or argument, composer, changed).
package l0

import e0.j_2

class e_2(private val block: Function3<Any?, j_2, Int, Unit>) : Function3<Any?, j_2, Int, Unit> by block
