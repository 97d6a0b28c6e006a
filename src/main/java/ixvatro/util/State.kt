/*
 * A fixed table of states with lookups by name and by abbreviation. Both lookups scan the
 * constants in declaration order, ignore case and return null when nothing matches.
 */
package ixvatro.util

/**
 * The US states and DC, by postal abbreviation and full name.
 */
enum class State(val abrv: String, val state: String) {
    /**
     * Each abrv equals the constant's name, so State.valueOf("CA") and getStateByAbrv("ca") find
     * the same entry. valueOf, however, needs the exact case and throws when nothing matches.
     */
    AL("AL", "Alabama"),
    AK("AK", "Alaska"),
    AZ("AZ", "Arizona"),
    AR("AR", "Arkansas"),
    CA("CA", "California"),
    CO("CO", "Colorado"),
    CT("CT", "Connecticut"),
    DE("DE", "Delaware"),
    DC("DC", "District of Columbia"),
    FL("FL", "Florida"),
    GA("GA", "Georgia"),
    HI("HI", "Hawaii"),
    ID("ID", "Idaho"),
    IL("IL", "Illinois"),
    IN("IN", "Indiana"),
    IA("IA", "Iowa"),
    KS("KS", "Kansas"),
    KY("KY", "Kentucky"),
    LA("LA", "Louisiana"),
    ME("ME", "Maine"),
    MD("MD", "Maryland"),
    MA("MA", "Massachusetts"),
    MI("MI", "Michigan"),
    MN("MN", "Minnesota"),
    MS("MS", "Mississippi"),
    MO("MO", "Missouri"),
    MT("MT", "Montana"),
    NE("NE", "Nebraska"),
    NV("NV", "Nevada"),
    NH("NH", "New Hampshire"),
    NJ("NJ", "New Jersey"),
    NM("NM", "New Mexico"),
    NY("NY", "New York"),
    NC("NC", "North Carolina"),
    ND("ND", "North Dakota"),
    OH("OH", "Ohio"),
    OK("OK", "Oklahoma"),
    OR("OR", "Oregon"),
    PA("PA", "Pennsylvania"),
    RI("RI", "Rhode Island"),
    SC("SC", "South Carolina"),
    SD("SD", "South Dakota"),
    TN("TN", "Tennessee"),
    TX("TX", "Texas"),
    UT("UT", "Utah"),
    VT("VT", "Vermont"),
    VA("VA", "Virginia"),
    WA("WA", "Washington"),
    WV("WV", "West Virginia"),
    WI("WI", "Wisconsin"),
    WY("WY", "Wyoming");

    /**
     * values() copies the array on each call; a null name equals no state and so gives null.
     */
    companion object {
        /** Matches the full name, ignoring case, as a geocoder gives it ("California"). */
        fun getStateByName(name: String?): State? =
            values().firstOrNull { it.state.equals(name, ignoreCase = true) }

        /**
         * getStateByAbrv("ny") gives NY; an unknown code such as "ZZ" gives null.
         */
        fun getStateByAbrv(abrv: String): State? =
            values().firstOrNull { it.abrv.equals(abrv, ignoreCase = true) }
    }
}
