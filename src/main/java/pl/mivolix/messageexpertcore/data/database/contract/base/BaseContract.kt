/*
 * Each table contract supplies its create SQL and its delete SQL as strings.
 */
package pl.mivolix.messageexpertcore.data.database.contract.base

interface BaseContract {

    val create: String

    val delete: String

}
