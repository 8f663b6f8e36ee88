/*
 * Encrypts and decrypts strings with one AES key in CBC mode, producing and parsing text shaped as
 * Base64(IV), separator, Base64(ciphertext). The AES key is stored only in wrapped form: getAESKey
 * reads it through SymmetricKeyStorage and unwraps it with MasterKeyWrapper, or generates, wraps
 * and saves a new key on first use. Both public methods share one Cipher, so each init must be
 * followed by its own doFinal before the cipher is reused.
 */
package pl.mivolix.messageexpertcore.domain.securestorage

import android.content.Context
import android.os.Build
import android.util.Base64
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

abstract class Cryptography(
    context: Context,
    keyStoreAlias: String,
    symmetricKeyPrefsName: String
) {
    companion object {
        /**
         * A character outside the Base64 alphabet, so splitting on it cannot cut inside either
         * encoded part.
         */
        private const val IV_SEPARATOR = "]"
        private const val KEY_SIZE = 256
        private const val SYMMETRIC_TRANSFORMATION_ALGORITHM = "AES/CBC/PKCS7Padding"
        const val PROVIDER = "AndroidKeyStore"
    }

    private val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
    private val masterKeyWrapper = MasterKeyWrapper(context, keyStoreAlias, keyStore)
    private val cipher = Cipher.getInstance(SYMMETRIC_TRANSFORMATION_ALGORITHM)
    private val symmetricKeyStorage = SymmetricKeyStorage(context, symmetricKeyPrefsName)

    /**
     * Reuses the saved key whenever preferences hold one, so later calls and decrypt use the same
     * key. A fresh 256-bit key is generated, wrapped and saved only when none is stored.
     */
    private fun getAESKey(): SecretKey {
        symmetricKeyStorage.getKey()?.let {
            masterKeyWrapper.unWrap(it)
        }?.let {
            return it as SecretKey
        }
        val keyGenerator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) KeyGenerator.getInstance("AES")
            else KeyGenerator.getInstance("AES", "BC")
        keyGenerator.init(KEY_SIZE)
        val generatedKey = keyGenerator.generateKey()
        val encryptedKey = masterKeyWrapper.wrap(generatedKey)
        symmetricKeyStorage.saveKey(encryptedKey)
        return generatedKey
    }

    private val iv: ByteArray
        get() = ByteArray(256).also { SecureRandom().nextBytes(it) }

    // Expected format: Base64(IV) + IV_SEPARATOR + Base64(encrypted data)
    fun decrypt(data: String): String? = data.split(IV_SEPARATOR).also {
        // This is a non-local return from an inline lambda. A string with no separator, or with
        // more than one (for example "a]b]c" splits into three parts), makes decrypt return null
        // instead of throwing.
        if (it.count() != 2) return null
    }.also { parts ->
        parts.getOrNull(0)
            ?.let { encodedIV ->
                Base64.decode(encodedIV, Base64.DEFAULT)
            }?.let {
                IvParameterSpec(it)
            }
            ?.let { ivSpec ->
                cipher.init(Cipher.DECRYPT_MODE, getAESKey(), ivSpec)
            }
            ?: throw Exception("IV not found")
    }.let {
        it.getOrNull(1)
            ?.let { encodedValue ->
                Base64.decode(encodedValue, Base64.DEFAULT)
            }?.let { dataToDecrypt ->
                cipher.doFinal(dataToDecrypt)
            }
            ?.let { decryptedData ->
                String(decryptedData)
            }
            ?: throw Exception("Data to decrypt not found")
    }

    fun encrypt(data: String): String = getAESKey().also {
        cipher.init(Cipher.ENCRYPT_MODE, it)
    }.let {
        // The cipher chooses its own IV at init, and this value is what decrypt later rebuilds as
        // an IvParameterSpec.
        cipher.iv
            ?.let { cipherIV ->
                if (cipherIV.isEmpty()) null
                else cipherIV
            }
            ?: iv
    }.let {
        Base64.encodeToString(it, Base64.DEFAULT) + IV_SEPARATOR
    }.let {
        it + Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }
}
