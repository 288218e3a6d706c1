/*
 * Supplies padding values by index to BaseDrawerFragment's lazy properties; the four shared
 * instances, indexes 0 to 3, all return 0, and any other index throws NullPointerException.
 */
package unnamed

internal class PaddingSupplier(private val index: Int) : () -> Int {
    override fun invoke(): Int {
        return when(index) {
            0 -> 0
            1 -> 0
            2 -> 0
            3 -> 0
            else -> throw NullPointerException()

        }
    }

    companion object {
        val zeroSupplier = PaddingSupplier(0)
        val oneSupplier = PaddingSupplier(1)
        val twoSupplier = PaddingSupplier(2)
        val threeSupplier = PaddingSupplier(3)
    }
}
