// Stand-in for Traveloptics (not shipped with the mod): TitanlordScepterRetroItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.staff;

public class TitanlordScepterRetroItem {
}
