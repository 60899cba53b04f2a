package speedreport

import java.math.BigDecimal

/** A speed reading: value in bit/s. */
class SpeedProgress(val value: BigDecimal)
