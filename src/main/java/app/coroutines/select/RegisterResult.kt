/*
 * Outcomes of a clause registration attempt; SelectImpl.tryRegister returns their ordinals.
 */
package app.coroutines.select

enum class RegisterResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
