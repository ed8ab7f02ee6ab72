// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Has no methods.
 */
public class RegisterEvent extends Event implements IModBusEvent {
}
