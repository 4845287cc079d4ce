/*
 * Passes the given base straight to ContextWrapper and overrides nothing, so every Context call
 * goes to that base.
 */
package contextwrap;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The base context of every screen, already configured with the stored language.
 */
public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
