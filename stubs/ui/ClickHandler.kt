// Stand-in for androidx.core's AccessibilityViewCommand (material bottom-sheet state action) as the role
// merged into app.provider.ProviderSwitch (unreached roles) implements.
package ui

import android.view.View

interface ClickHandler {
    fun onClick(view: View): Boolean
}
