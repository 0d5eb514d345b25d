// Stand-in for Traveloptics (not shipped with the mod): TridentOfTheEternalMaelstromItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.trident_of_the_eternal_maelstrom;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class TridentOfTheEternalMaelstromItem implements GeoAnimatable {
}
