// Stand-in for kotlin-stdlib's String.replace(old, new) (kotlin.text.StringsKt.replace$default) under
// the R8 name the menu code calls it by.
package text

object TextUtils {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
