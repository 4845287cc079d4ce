package language

import model.SpinnerItem
import java.io.Serializable

/**
 * One UI language. index is its position in supportedLanguages(); code is the locale language
 * code applied to every screen; the settings spinner shows label. Stored as Gson JSON under the
 * "language" preference.
 */
data class Language(
    @JvmField val index: Int,
    @JvmField val code: String?,
    override val label: String,
    @JvmField val isDefault: Boolean = false
) : SpinnerItem, Serializable
