/*
 * Builds the body for a scratch-card draw call. Factory.create signs clientId plus the card type's
 * drawApiType with HMAC-SHA256 and stores the hex digest as control. A Gson adapter writes the
 * type field.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.scratchcard

import com.fendedex.delikatesycentrum.functional.rest.adapters.ScratchCardTypeDrawApiAdapter
import com.fendedex.delikatesycentrum.models.scratchcard.ScratchCardType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

data class ScratchCardAwardDrawRequest(
	@SerializedName("client_id") val clientId: String,
	@JsonAdapter(ScratchCardTypeDrawApiAdapter::class)
	@SerializedName("type") val type: ScratchCardType,
	@SerializedName("control") val control: String,
) {
	object Factory {
		// control is the hex-encoded HMAC-SHA256 of clientId followed by the draw API type
		fun create(clientId: String, type: ScratchCardType): ScratchCardAwardDrawRequest {
			val secretKey = SecretKeySpec("HMAC_SECRET_PLACEHOLDER".toByteArray(Charsets.UTF_8), "HmacSHA256")
			val mac = Mac.getInstance(secretKey.algorithm)
			mac.init(secretKey)
			// The two parts are joined with no separator before hashing.
			val messageToHash = (clientId + type.drawApiType).toByteArray(Charsets.UTF_8)
			// Each byte becomes two lowercase hex digits, so the 32-byte SHA-256 MAC yields 64
			// characters; %02x prints a negative Byte as its unsigned value.
			val control = mac.doFinal(messageToHash).joinToString("") { "%02x".format(it) }
			return ScratchCardAwardDrawRequest(clientId, type, control)
		}
	}
}
