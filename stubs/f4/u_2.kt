// Stand-in for a renamed androidx.recyclerview class (OrientationHelper's horizontal and vertical
// helpers, merged): measures the layout manager's children along one axis, margins included.
package f4

import android.view.View
import android.view.ViewGroup
import app.layouthelper.LayoutHelper

class u_2(private val manager: d0_2, private val orientation: Int) : LayoutHelper(manager) {
    private fun margins(view: View) = view.layoutParams as? ViewGroup.MarginLayoutParams

    /**
     * Edges come from the view's bounds without the decoration insets that OrientationHelper adds,
     * and views without margin params count zero margins.
     */
    override fun getDecoratedStart(view: View): Int =
        if (orientation == 0) view.left - (margins(view)?.leftMargin ?: 0)
        else view.top - (margins(view)?.topMargin ?: 0)

    override fun getDecoratedEnd(view: View): Int =
        if (orientation == 0) view.right + (margins(view)?.rightMargin ?: 0)
        else view.bottom + (margins(view)?.bottomMargin ?: 0)

    override fun getStartAfterPadding(): Int =
        if (orientation == 0) manager.parent.paddingLeft else manager.parent.paddingTop

    override fun getEndAfterPadding(): Int =
        if (orientation == 0) manager.parent.width - manager.parent.paddingRight
        else manager.parent.height - manager.parent.paddingBottom

    override fun getTotalSpace(): Int = getEndAfterPadding() - getStartAfterPadding()
}
