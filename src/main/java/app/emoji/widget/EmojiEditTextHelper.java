/*
 * Turns emoji processing on or off for one TextView by wrapping or unwrapping its
 * TransformationMethod in EmojiTransformationMethod, and by adding or removing an EmojiInputFilter
 * in its filter array. setEnabled stores the flag first and then calls updateTransformationMethod
 * and processFilters. Both of those read mEnabled, so the flag has to change before either runs.
 * onInitStateChanged reapplies only the transformation, and only when initialization is reported
 * as done.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import helper.EditTextHelperBase;

public final class EmojiEditTextHelper extends EditTextHelperBase {

    public final TextView mTextView;
    /**
     * Read by both update paths. EmojiTextHelper writes it directly while emoji support is
     * unconfigured, so it can differ from what the view currently has applied until setEnabled
     * runs.
     */
    public boolean mEnabled;
    /**
     * One filter per helper, created up front. The enabled branch of processFilters finds it by
     * reference, so repeated calls append it at most once.
     */
    public final EmojiInputFilter mEmojiInputFilter;

    public EmojiEditTextHelper(final TextView textView) {
        mTextView = textView;
        mEnabled = true;
        mEmojiInputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public void onInitStateChanged(boolean isIntialized) {
        if (isIntialized) {
            updateTransformationMethod();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        updateTransformationMethod();
        // The result is set back on the view. When no change is needed, processFilters returns the
        // very array it was given.
        mTextView.setFilters(processFilters(mTextView.getFilters()));
    }

    /**
     * Wraps the existing TransformationMethod with {@link EmojiTransformationMethod}. If enabled is
     * false, the TransformationMethod is returned to its original state.
     */
    public void updateTransformationMethod() {
        TransformationMethod transformationMethod =
                mTextView.getTransformationMethod();

        if (mEnabled) {
            // if transformationMethod is already wrapped, using it as is. This will allow
            // enabling/disabling emoji processing.
            // otherwise if the wrapped method is PasswordTransformationMethod do not wrap around
            if (!(transformationMethod instanceof EmojiTransformationMethod)
                    && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else { // mEnabled == false
            if (transformationMethod instanceof EmojiTransformationMethod) {
                // The inner method can be null, in which case the view ends up with no
                // transformation.
                transformationMethod =
                        ((EmojiTransformationMethod) transformationMethod).transformation;
            }
        }
        mTextView.setTransformationMethod(transformationMethod);
    }

    @Override
    public InputFilter[] processFilters(final InputFilter[] filters) {
        if (!mEnabled) {
            // remove all EmojiInputFilter objects from the array
            final SparseArray<InputFilter> emojiInputFilters =
                    new SparseArray<>(1);
            // Indices of every EmojiInputFilter, matched by type rather than by identity, are
            // collected as SparseArray keys. For example, [A, E1, B, E2] gives keys 1 and 3, a new
            // array of length 4 - 2 = 2, and the copy [A, B] in the original order.
            for (int i = 0; i < filters.length; i++) {
                final InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    emojiInputFilters.put(i, filter);
                }
            }

            if (emojiInputFilters.size() == 0) {
                return filters;
            } else {
                final int directAccessLength = filters.length;
                int newIdx = 0;
                final InputFilter[] newFilters =
                        new InputFilter[filters.length - emojiInputFilters.size()];
                for (int i = 0; i < directAccessLength; i++) {
                    if (emojiInputFilters.indexOfKey(i) < 0) {
                        newFilters[newIdx] = filters[i];
                        newIdx++;
                    }
                }
                return newFilters;
            }
        } else { // mEnabled is true
            // append mEmojiInputFilter unless the array already contains it
            final int directAccessLength = filters.length;
            // Identity check only: [A, B] becomes a new array [A, B, mEmojiInputFilter], while an
            // array already holding this instance comes back unchanged.
            for (int i = 0; i < directAccessLength; i++) {
                if (filters[i] == mEmojiInputFilter) {
                    return filters; // already contains mEmojiInputFilter, do not modify anything
                }
            }

            final InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, directAccessLength);
            newFilters[directAccessLength] = mEmojiInputFilter;
            return newFilters;
        }
    }
}
