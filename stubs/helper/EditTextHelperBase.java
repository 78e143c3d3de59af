// Stand-in for a renamed androidx.emoji2 class (EmojiTextViewHelper's internal helper base).
package helper;

import android.text.InputFilter;

public abstract class EditTextHelperBase {
    public abstract void onInitStateChanged(boolean initialized);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] processFilters(InputFilter[] filters);
}
