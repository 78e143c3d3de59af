// Part of the Compose stand-in: how the Material stand-ins show what they draw as Android views.
package i0;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Views {
    private Views() {
    }

    static LinearLayout column(l0.Composer composer) {
        LinearLayout layout = new LinearLayout(composer.context());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** Runs a composable slot (2 arguments, or 3 with its scope receiver) into parent. */
    static void slot(l0.Composer composer, ViewGroup parent, Object content, Object receiver) {
        if (content == null) {
            return;
        }
        composer.into(parent, () -> {
            if (receiver == null) {
                ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
            } else {
                ((kotlin.jvm.functions.Function3) content).invoke(receiver, composer, 6);
            }
        });
    }

    /** A Button labelled with the texts its content draws, whose click calls onClick. */
    static void button(l0.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled, Object content) {
        LinearLayout label = column(composer);
        slot(composer, label, content, w.k0_2.INSTANCE);
        Button button = new Button(composer.context());
        // Only the content's text reaches the button, joined by spaces, where Material's Button
        // lays out the content itself in a Row.
        button.setText(text(label));
        button.setEnabled(enabled);
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button);
    }

    static String text(View view) {
        if (view instanceof TextView text) {
            return text.getText().toString();
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                String part = text(group.getChildAt(i));
                if (!part.isEmpty()) {
                    builder.append(builder.length() == 0 ? "" : " ").append(part);
                }
            }
        }
        return builder.toString();
    }

    /** A plain placeholder for an image or icon: a small solid square. */
    static void placeholder(l0.Composer composer, String description, int color) {
        ImageView image = new ImageView(composer.context());
        image.setImageDrawable(new ColorDrawable(color));
        image.setContentDescription(description);
        int size = (int) (24 * composer.context().getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        composer.emit(image);
    }
}
