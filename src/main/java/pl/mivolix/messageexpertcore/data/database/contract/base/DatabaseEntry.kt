package pl.mivolix.messageexpertcore.data.database.contract.base

/**
 * Names the table that a contract's rows live in.
 */
interface DatabaseEntry {
    val tableName: String
}
