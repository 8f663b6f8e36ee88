package app.services

/** A scan that gave no usable result; the scanner then pauses and shows its error panel. */
open class ScanFailure

/** The scanned codes match no product in the database. */
class ProductNotFound : ScanFailure()

/** A QR code that holds a web address, which the scanner opens in the banner web view. */
class NetworkUrlEvent(val url: String)
