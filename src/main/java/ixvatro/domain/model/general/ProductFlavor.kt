package ixvatro.domain.model.general

enum class ProductFlavor(
        val serverURL: String,
        val productName: String,
        val brand: String
)
{
    FLEETSHARP("www.brand-a.example", "fleetsharp", "FleetSharp"),
    MOTOSAFETY("www.brand-b.example", "motosafety", "MOTOsafety"),
    IXVATRO("www.brand-c.example", "ixvatro", "Ixvatro");

    companion object {

        // The flavor is fixed; the name is resolved against the enum constants.
        val byBuildFlavor: ProductFlavor get() {
            // valueOf matches constant names exactly and case-sensitively, hence the uppercase; an
            // unmatched name throws IllegalArgumentException.
            return valueOf("motosafety".uppercase())
        }
    }
}
