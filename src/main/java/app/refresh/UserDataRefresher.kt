/*
 * Contract for refreshing user data, with an optional suspend onFinish that defaults to doing
 * nothing.
 */
package app.refresh

interface UserDataRefresher {
    fun refreshUserData(onFinish: suspend () -> Unit = {})
}
