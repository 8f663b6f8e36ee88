package sync

/**
 * Data sets whose server version is reported to DataVersionListener.
 */
enum class SyncDataKind {
    ProductAvailability
}
