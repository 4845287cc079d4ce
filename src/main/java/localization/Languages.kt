package localization

import language.Language

/**
 * The UI languages in spinner order (index == position). Spanish is the default.
 */
fun supportedLanguages(): Array<Language> = arrayOf(
    Language(0, "es", "Español", true),
    Language(1, "ca", "Català"),
    Language(2, "eu", "Euskara"),
    Language(3, "gl", "Galego"),
    Language(4, "en", "English"),
    Language(5, "pt", "Português")
)
