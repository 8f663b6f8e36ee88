package app.obtadex

/** The info row of the point campaigns list; its texts come from resources. */
class InfoItem
