/*
 * Null check for Context arguments that returns the same context, so the check can be used inline.
 */
package checks;

import android.content.Context;

public final class ContextValidator {
    private ContextValidator() {
    }

    /**
     * Returns the context; a null one throws.
     */
    public static Context validate(Context context) {
        if (context == null) {
            throw new NullPointerException("null context");
        }
        return context;
    }
}
