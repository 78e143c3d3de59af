/*
 * Gives a view's outline by variant: 0 yields a fully transparent rectangle covering the view, and
 * any other value copies an Outline obtained from the view's ViewLayer.
 */
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

class ClipOutlineProvider(val variant: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if (variant == 0) {
            outline.setRect(0, 0, view.width, view.height)
            outline.setAlpha(0f) // fully transparent
        } else {
            // Throws if the view is not a ViewLayer or b() returns null.
            val outlineHolder = (view as ViewLayer).h
            val layerOutline = outlineHolder.b()!!
            outline.set(layerOutline)
        }
    }
}
