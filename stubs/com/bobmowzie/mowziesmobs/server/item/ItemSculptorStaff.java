// Stand-in for Mowzie's Mobs (not shipped with the mod): ItemSculptorStaff, the Sculptor Staff item.
package com.bobmowzie.mowziesmobs.server.item;

public class ItemSculptorStaff {
}
