// Stand-in for the DivKit layout library bundled by an SDK (packages renamed by R8): a width callback of its pager.
package pager

interface IntegerCallback {
    operator fun invoke(value: Int)
}
