package event

/** A step of a start-flow or home-card function has finished; type says which. */
class PowerCoolingStepEvent(val type: Int) {
    val step: Int get() = type
    val from: Int get() = type
}
