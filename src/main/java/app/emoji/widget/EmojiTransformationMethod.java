/*
 * Decorates an optional inner TransformationMethod. The inner one transforms the text first, and
 * when emoji data is loaded (state 1) the result is run through EmojiSupport.process over its
 * whole length. Focus changes are only forwarded. EmojiEditTextHelper reads the public inner field
 * to unwrap it.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import emoji.EmojiSupport;

/**
 * A thin {@link TransformationMethod} wrapper for emojis.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

    public final TransformationMethod transformation;

    /**
     * Default constructor.
     *
     * @param transformationMethod the original {@link TransformationMethod} which is wrapped
     */
    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        transformation = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source,
                                          final View view) {

        // In edit mode the inner method is skipped as well, so source comes back exactly as given.
        if (view.isInEditMode()) {
            return source;
        }

        CharSequence transformed = source;
        if (transformation != null) {
            transformed = transformation.getTransformation(source, view);
        }

        // A null from the inner method is returned before process is reached, so process never
        // receives null.
        if (transformed == null) {
            return transformed;
        }

        // process the text for emoji usages once emoji data is loaded (state 1)
        if (EmojiSupport.get().getLoadState() == 1) {
            return EmojiSupport.get().process(0, transformed.length(), 0, transformed);
        }

        return transformed;
    }

    @Override
    public void onFocusChanged(
            final View view,
            final CharSequence sourceText, final boolean focused, final int direction,
            final Rect previouslyFocusedRect) {

        if (transformation != null) {
            transformation.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
