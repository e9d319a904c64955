/*
 * Pairs each language with a lowercase code and a Locale; getByLang matches the lowercased input
 * against the codes and falls back to DEFAULT, whose locale is Locale.ROOT.
 */
package ru.renneto.service122.helpers

import java.io.Serializable
import java.util.Locale
import java.util.Objects

enum class AppLanguage(val lang: String, val locale: Locale) : Serializable {
    DEFAULT("", Objects.requireNonNull(Locale.ROOT, "ROOT must not be null")),
    ENGLISH("en", Objects.requireNonNull(Locale.ENGLISH, "ENGLISH must not be null")),
    RUSSIAN("ru", Locale("ru", "RU"));

    companion object {
        fun getByLang(lang: String): AppLanguage {
            // "RU" lowercases to "ru" and gives RUSSIAN; "de" matches nothing and gives DEFAULT.
            return AppLanguage.values().firstOrNull { it.lang == lang.lowercase() }
                ?: DEFAULT
        }
    }
}
