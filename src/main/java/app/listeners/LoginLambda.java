/*
 * One-argument callback that reacts to a changed text value by refreshing the login activity's
 * submit button; the string passed in is never read.
 */
package app.listeners;

import com.brilarel.android.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginLambda<T> extends Lambda implements Function1 {
    public final int index;
    public final LoginActivity activity;

    public LoginLambda(LoginActivity loginActivity, int i) {
        super(1);
        this.index = i;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        int i = this.index;
        // The inner switch tests the same index as the outer one, so index 0 always calls
        // updateSubmitButton with 2 and every other index calls it with 3.
        switch (i) {
            case 0:
                String it = (String) obj;
                switch (i) {
                    case 0:
                        LoginActivity.updateSubmitButton(loginActivity, 2);
                        break;
                    default:
                        LoginActivity.updateSubmitButton(loginActivity, 3);
                        break;
                }
                // Returns Unit because Function1 must return a value even for a callback that only
                // has side effects.
                return unit;
            default:
                String it2 = (String) obj;
                switch (i) {
                    case 0:
                        LoginActivity.updateSubmitButton(loginActivity, 2);
                        break;
                    default:
                        LoginActivity.updateSubmitButton(loginActivity, 3);
                        break;
                }
                return unit;
        }
    }
}
