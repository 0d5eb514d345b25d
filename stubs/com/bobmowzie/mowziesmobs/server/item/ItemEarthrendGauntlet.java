// Stand-in for Mowzie's Mobs (not shipped with the mod): ItemEarthrendGauntlet, the Earthrend Gauntlet item.
package com.bobmowzie.mowziesmobs.server.item;

public class ItemEarthrendGauntlet {
}
