// Stand-in for Geomancy Plus (not shipped with the mod): TheStonecallerItem, the Stonecaller staff.
package com.gametechbc.gtbcs_geomancy_plus.items.staves;

public class TheStonecallerItem {
}
