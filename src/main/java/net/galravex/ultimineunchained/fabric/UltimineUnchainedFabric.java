/*
 * Fabric entry point that reads the config file first and then starts the mod.
 */
package net.galravex.ultimineunchained.fabric;

import net.fabricmc.api.ModInitializer;
import net.galravex.ultimineunchained.ModConfig;
import net.galravex.ultimineunchained.UltimineUnchained;

public class UltimineUnchainedFabric implements ModInitializer
{
    @Override
    public void onInitialize()
    {
        ModConfig.load();
        UltimineUnchained.init();
    }
}
