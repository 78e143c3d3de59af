// Stand-in for a renamed library class (a dropdown text field's delegate): the field's text view
// and its end icon view.
package forms;

import android.view.View;
import android.widget.TextView;

public final class FieldViewHolder {
    public final TextView textView;
    public final View view;

    public FieldViewHolder(TextView textView, View view) {
        this.textView = textView;
        this.view = view;
    }
}
