/*
 * Wraps and unwraps a symmetric key with an RSA pair kept in the Android key store under the given
 * alias. Each call first looks up the pair. If either half is missing, it generates a pair through
 * the AndroidKeyStore provider, which stores the pair under that alias so later calls find it. The
 * generator spec depends on the API level, and both paths yield keys usable with the
 * RSA/ECB/PKCS1Padding cipher that wrap and unWrap share. Wrapped keys are exchanged as Base64
 * text.
 */
package pl.mivolix.messageexpertcore.domain.securestorage

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class MasterKeyWrapper(
    private val context: Context,
    private val keyStoreAlias: String,
    private val keyStore: KeyStore
) {

    private companion object {
        private const val ASYMMETRIC_TRANSFORMATION_ALGORITHM = "RSA/ECB/PKCS1Padding"
    }

    private val cipher = Cipher.getInstance(ASYMMETRIC_TRANSFORMATION_ALGORITHM)

    private fun getRSAKeyPair(): KeyPair {
        // getKey returns null for an absent alias, and the safe cast gives null for an entry that
        // is not a private key. Either case falls through to generating a new pair.
        val privateKey = keyStore.getKey(keyStoreAlias, null) as? PrivateKey
        val publicKey = keyStore.getCertificate(keyStoreAlias)?.publicKey

        if (privateKey != null && publicKey != null) {
            return KeyPair(publicKey, privateKey)
        }

        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            Cryptography.PROVIDER
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initGeneratorWithKeyGenParameterSpec(keyPairGenerator, keyStoreAlias)
        } else {
            initGeneratorWithKeyPairGeneratorSpec(keyPairGenerator, keyStoreAlias)
        }

        return keyPairGenerator.generateKeyPair()
    }

    private fun initGeneratorWithKeyGenParameterSpec(
        generator: KeyPairGenerator,
        alias: String
    ) {
        KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            // Key-store keys may only be used with the block modes and paddings authorised here,
            // so these must match the cipher's transformation string or cipher init fails.
            setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
        }.let { generator.initialize(it.build()) }
    }

    @Suppress("DEPRECATION")
    private fun initGeneratorWithKeyPairGeneratorSpec(
        generator: KeyPairGenerator,
        alias: String
    ) {
        // Generation before API M needs a self-signed certificate, valid for twenty years from now
        // with serial number one.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, 20) }

        KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$alias CA Certificate"))
            .setStartDate(start.time)
            .setEndDate(end.time)
            .let { generator.initialize(it.build()) }
    }

    fun unWrap(keyToUnWrap: String): Key {
        val encryptedKey = Base64.decode(keyToUnWrap, Base64.DEFAULT)
        val privateKey = getRSAKeyPair().private
        // Unwrapping needs the private half, while wrap uses the public half. Each call
        // re-initialises the shared cipher before using it.
        cipher.init(Cipher.UNWRAP_MODE, privateKey)
        return cipher.unwrap(encryptedKey, "AES", Cipher.SECRET_KEY)
    }

    fun wrap(keyToWrap: Key): String {
        val publicKey = getRSAKeyPair().public
        cipher.init(Cipher.WRAP_MODE, publicKey)
        return Base64.encodeToString(cipher.wrap(keyToWrap), Base64.DEFAULT)
    }
}
