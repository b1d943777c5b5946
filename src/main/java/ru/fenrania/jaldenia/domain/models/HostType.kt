/*
 * Two values only; ordinals follow declaration order, with PROD as 0.
 */
package ru.fenrania.jaldenia.domain.models

/**
 * Which of the configured hosts the app talks to.
 */
enum class HostType {
    PROD,
    DEV,
}
