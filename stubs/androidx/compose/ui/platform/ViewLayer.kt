// Stand-in for a Compose UI class (a layer drawn in its own view), which no registry serves as a
// jar: the view of one layer, whose outline resolver holds the outline of the layer's shape.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Outline
import android.view.View

class ViewLayer(context: Context) : View(context) {
    @JvmField
    val h = OutlineResolver()

    class OutlineResolver {
        /** The layer's outline, set when its shape is resolved; null while it has none. */
        var outline: Outline? = null

        fun b(): Outline? = outline
    }
}
