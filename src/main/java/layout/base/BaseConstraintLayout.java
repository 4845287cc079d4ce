/*
 * Abstract ConstraintLayout base that also implements q_2, passing null for both superclass
 * constructor arguments.
 */
package layout.base;

import androidx.constraintlayout.widget.ConstraintLayout;

import j0.q_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements q_2 {

    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
