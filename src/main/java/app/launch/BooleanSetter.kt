package app.launch

import e0.n2_2
import e0.setValue
import actions.s_2

class BooleanSetter(private val state: s_2, private val index: Int) : Function0<Unit>{
    override fun invoke() {
        (state as n2_2<Boolean>).setValue(index == 0)
    }

}
