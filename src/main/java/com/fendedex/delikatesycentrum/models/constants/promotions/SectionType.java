/*
 * Lists product sections. Each one has an uppercase Polish label for display and a short ASCII
 * code name used as its identifier. The values are set in the constructor but can be replaced at
 * run time through the setters.
 */
package com.fendedex.delikatesycentrum.models.constants.promotions;

public enum SectionType {

    /**
     * Holds the "all" code, a catch-all entry, next to the real sections.
     */
    ALL_CATEGORIES("WSZYSTKIE KATEGORIE", "all"),
    LOOSE_ARTICLES("ART. SYPKIE", "sypkie"),
    BREAKFAST_ARTICLES("ART.ŚNIADANIOWE, ZDROWA ŻYW.", "sniadaniowe"),
    HOME_CHEMICALS("CHEMIA GOSPODARCZA", "chemia"),
    COOKIES("CIASTKA, WAFLE", "ciastka"),
    KIDS_FOOD("DANIA DLA DZIECI", "daniadzieci"),
    DESSERTS("DESERY, DODATKI DO CIAST", "desery"),
    MEDICINE("FARMACJA", "farmacja"),
    READY_MADE_FOOD("GARMAŻERKA SAMOOBSŁUGA", "garmazerka"),
    TEA("HERBATA", "herbata"),
    BABY_HYGINE("HIGIENA DZIECIĘCA", "higienadzieci"),
    WOMAN_HYGINE("HIGIENA KOBIECA", "higienakobieta"),
    YOGHURTS("JOGURTY, DESERY, SERKI", "jogurty"),
    ANIMAL_FOOD("KARMA DLA ZWIERZĄT", "karmazwierzeta"),
    COFFEE("KAWA, KAKAO", "kawa"),
    CANNED_FOOD("KONSERWY I PRZETWORY WARZYWNE", "przetwory"),
    COSMETICS("KOSMETYKI", "kosmetyki"),
    DAIRY("MLEKO, ŚMIETANY, JAJA", "nabial"),
    OIL("OLEJ, OCET", "olej"),
    TISSUES("PAPIER, CHUSTECZKI", "chusteczki"),
    BEER("PIWO", "piwo"),
    SNACKS("PRZEKĄSKI", "przekaski"),
    SEASONING("PRZYPRAWY", "przyprawy"),
    CHEESE("SERY SAMOOBSŁUGA", "serysamo"),
    DRINKS("SOKI,NAPOJE", "napoje"),
    GRAVY("SOSY I DODATKI SMAKOWE", "sosy"),
    FATS("TŁUSZCZE", "tluszcze"),
    WATER("WODY MINERALNE", "wody"),
    MEAT("WĘDLINY WAGA", "wedlinywaga"),
    SOUPS_AND_MADE_FOOD("ZUPY I DANIA GOTOWE", "zupy");

    private String displayName;
    private String codeName;

    SectionType() {
    }

    /**
     * Gives each constant both strings. The code names are unaccented, so "ŚNIADANIOWE" becomes
     * "sniadaniowe".
     */
    SectionType(String displayName, String codeName) {

        this.displayName = displayName;
        this.codeName = codeName;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Enum constants are single shared instances, so a change made here is seen by every user of
     * the constant until the process ends. Lookups that rely on code names will see the new value.
     */
    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /**
     * Changes the shared constant's label for every screen that reads it, in the same way as
     * setCodeName.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
