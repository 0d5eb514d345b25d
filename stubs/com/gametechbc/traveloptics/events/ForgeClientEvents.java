// Stand-in for Traveloptics (not shipped with the mod): ForgeClientEvents, that mod's client event handlers (shape only).
package com.gametechbc.traveloptics.events;

import net.neoforged.neoforge.client.event.ViewportEvent;

public class ForgeClientEvents {
    public static void onSkyRender(ViewportEvent.ComputeFogColor event) {
    }
}
