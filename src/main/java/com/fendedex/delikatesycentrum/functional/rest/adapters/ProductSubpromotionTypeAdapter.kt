/*
 * Lets Gson convert ProductSubpromotionType to and from a bare JSON string: write emits its value
 * field, and read maps the string through mapToSubpromotion.
 */
package com.fendedex.delikatesycentrum.functional.rest.adapters

import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ProductSubpromotionTypeAdapter: TypeAdapter<ProductSubpromotionType>() {
    override fun write(writer: JsonWriter?, type: ProductSubpromotionType?) {
        writer?.value(type?.value)
    }

    override fun read(reader: JsonReader?): ProductSubpromotionType {
        // A null reader gives a null token, which mapToSubpromotion still receives.
        val token = reader?.nextString()
        return ProductSubpromotionType.mapToSubpromotion(token)
    }
}
