/*
 * Chart rows: every item has a label; bars add fraction and savings.
 */
package app.shopping.chart

sealed class ChartItem(val label: String) {
    class BarItem(val percent: Float, val savings: Float, label: String) : ChartItem(label)
    class SeparatorItem(label: String) : ChartItem(label)
}
