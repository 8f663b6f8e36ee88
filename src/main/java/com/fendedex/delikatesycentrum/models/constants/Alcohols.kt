/*
 * Maps alcohol categories to stored string values; getAllAlcohols returns every value in
 * declaration order, getStrongAlcohols leaves out Beer.
 */
package com.fendedex.delikatesycentrum.models.constants

enum class Alcohols(val value : String) {
    Beer("piwo"),
    Alcohol("alkohole mocne"),
    Wine("wina");

    companion object {
        fun getAllAlcohols(): List<String> {
            return values().map { it.value }
        }

        fun getStrongAlcohols(): List<String> {
            return listOf(Alcohol, Wine).map { it.value }
        }
    }

}
