// Stand-in for Traveloptics (not shipped with the mod): TitanlordScepterTectonicItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.staff;

public class TitanlordScepterTectonicItem {
}
