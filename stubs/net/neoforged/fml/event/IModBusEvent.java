// Stand-in for FML (NeoForge 21.1, not shipped with the mod): IModBusEvent, the marker of events posted on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
