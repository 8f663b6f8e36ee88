/*
 * Gives the Cryptography base the application context, its package name and the fixed name
 * "crypto_prefs".
 */
package pl.mivolix.messageexpertcore.domain.securestorage.impl

import android.content.Context

import pl.mivolix.messageexpertcore.domain.securestorage.Cryptography

internal class AppCryptography(
    context: Context
) : Cryptography(context, context.packageName, "crypto_prefs")
