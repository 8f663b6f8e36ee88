/*
 * Holds a fetched image source with its optional MIME type and origin, compared by value.
 */
package app.fetch

import decode.DataSource
import coil.decode.ImageSource

class SourceResult(
        val source: ImageSource,
        val mimeType: String?,
        val dataSource: DataSource
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is SourceResult &&
                (source == other.source && mimeType == other.mimeType && dataSource == other.dataSource)
    }

    /**
     * Both methods use the same three fields, so equal results hash equally; a null MIME type
     * hashes as 0.
     */
    override fun hashCode(): Int {
        var result: Int = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

}
