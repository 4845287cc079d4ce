/*
 * Anything a spinner lists exposes a read-only label string; Language implements it.
 */
package model

/**
 * An entry of a BrilarelSpinner; the spinner shows its label.
 */
interface SpinnerItem {
    val label: String
}
