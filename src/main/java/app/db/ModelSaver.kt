package app.db

import com.raizlabs.android.dbflow.config.FlowLog
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.Query
import com.raizlabs.android.dbflow.sql.language.NameAlias
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.property.Property
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction

/**
 * Writes lists of synced models into their tables, all rows of one list in one transaction, and
 * builds the column names the database views select.
 */
object ModelSaver {

    enum class SaveMode {
        /** Each row is inserted; the table is expected to hold no row with its key. */
        INSERT,

        /** Each row is inserted or, when its key exists, updated. */
        SAVE
    }

    /**
     * Empties the table first when [deletePrevious] is set. On a failure [onFailure] runs and the
     * rows of the list are rolled back, except with [inTransaction] unset, where each row stands
     * alone.
     */
    @JvmStatic
    fun <T : Any> saveWithMode(
        table: Class<T>, models: List<T>?, mode: SaveMode, onFailure: () -> Unit,
        deletePrevious: Boolean, inTransaction: Boolean
    ): Boolean {
        val saved = runCatching {
            val adapter = FlowManager.getModelAdapter(table)
            val write = ITransaction { wrapper ->
                if (deletePrevious) SQLite.delete().from(table).execute()
                models?.forEach { if (mode == SaveMode.INSERT) adapter.insert(it, wrapper) else adapter.save(it, wrapper) }
            }
            if (inTransaction || deletePrevious) executeTransaction(table, write) else write.execute(FlowManager.getWritableDatabaseForTable(table))
        }.onFailure { FlowLog.logError(it) }.isSuccess
        if (!saved) onFailure()
        return saved
    }

    @JvmStatic
    fun <T : Any> saveModels(table: Class<T>, models: List<T>?, inTransaction: Boolean): Boolean =
        saveWithMode(table, models, SaveMode.SAVE, {}, false, inTransaction)

    @JvmStatic
    fun <T : Any> saveModelsDefault(table: Class<T>, models: List<T>?): Boolean = saveModels(table, models, true)

    /** Runs [transaction] in one transaction of the app's database. */
    @JvmStatic
    fun executeTransaction(inTransaction: Boolean, transaction: ITransaction) {
        if (inTransaction) executeTransaction(ModelSaver::class.java, transaction)
        else transaction.execute(FlowManager.getWritableDatabaseForTable(ModelSaver::class.java))
    }

    private fun executeTransaction(table: Class<*>, transaction: ITransaction) =
        FlowManager.getDatabaseForTable(table).executeTransaction(transaction)

    /** A column, or `*`, written as it is. */
    @JvmStatic
    fun createColumnName(name: String): Property<String> = Property(null, NameAlias.rawBuilder(name).build())

    /** A constant text value, quoted as SQL wants it. */
    @JvmStatic
    fun createRawName(value: String): Property<String> =
        Property(null, NameAlias.rawBuilder("'" + value.replace("'", "''") + "'").build())

    /** A sub-query used as one value, e.g. a count compared with a number. */
    @JvmStatic
    fun <T> toProperty(query: Query): Property<T> = Property(null, NameAlias.rawBuilder("(" + query.query + ")").build())
}
